// Stand-in for protobuf's ArrayDecoders.Registers as Play services auth shades it: the values a decode step returns.
package com.google.android.gms.internal.auth;

public final class c2_2 {
    public int int1;
    public long long1;
    public Object object1;
}
