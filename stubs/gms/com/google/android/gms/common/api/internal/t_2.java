// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall (Play services basement) as a shrunk build
// names it: a remote call and its method key, built by s_2 (TaskApiCall.Builder).
package com.google.android.gms.common.api.internal;

public final class t_2 {
    public final p_2 call;
    public final int methodKey;

    t_2(p_2 call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }

    public static s_2 builder() {
        return new s_2();
    }
}
