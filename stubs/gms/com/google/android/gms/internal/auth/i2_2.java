// Stand-in for protobuf's FieldSet as Play services auth shades it: c = the static the copied extendable message reads.
package com.google.android.gms.internal.auth;

public final class i2_2 {
    public static int c;
}
