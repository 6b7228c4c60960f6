// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall.Builder (Play services basement) as a shrunk
// build names it: a = the remote call, d = the method key, a() = build().
package com.google.android.gms.common.api.internal;

public final class s_2 {
    public p_2 a;
    public int d;

    /**
     * Nothing checks that a is set here, while the real TaskApiCall.Builder.build() throws
     * IllegalArgumentException when the remote call is missing.
     */
    public t_2 a() {
        return new t_2(a, d);
    }
}
