// Stand-in for protobuf's AbstractMessageLite as Play services auth shades it: zza = the memoized hash code.
package com.google.android.gms.internal.auth;

public abstract class z1_2 implements b3_2 {
    protected int zza;
}
