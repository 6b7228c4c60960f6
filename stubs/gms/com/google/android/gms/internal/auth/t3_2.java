// Stand-in for protobuf's UnknownFieldSetLiteSchema as Play services auth shades it.
package com.google.android.gms.internal.auth;

public class t3_2 {
}
