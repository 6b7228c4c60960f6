// Stand-in for Play services' sign-in coordinator (zact) as a shrunk build names it: j = whom it tells the
// connection result (b).
package com.google.android.gms.common.api.internal;

public final class s0_2 {
    public interface ResultCallback {
        void b(i7.b_2 result);
    }

    public final ResultCallback j;

    public s0_2(ResultCallback callback) {
        this.j = callback;
    }
}
