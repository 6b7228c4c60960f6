// Stand-in for protobuf's MessageLite as Play services auth shades it (a shrunk build's name).
package com.google.android.gms.internal.auth;

public interface b3_2 {
}
