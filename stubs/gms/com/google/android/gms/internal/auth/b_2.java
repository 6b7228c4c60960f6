// Stand-in for Play services auth's account-data callback as a shrunk build names it: completes the task
// with the bundle (kind 0 and 1 alike).
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.u_2;

public final class b_2 extends k4_2 {
    public final int kind;
    public final l8.i_2 completionSource;

    public b_2(int kind, l8.i_2 completionSource) {
        this.kind = kind;
        this.completionSource = completionSource;
    }

    @Override
    public void d(Status status, Bundle bundle) {
        u_2.a(status, bundle, completionSource);
    }
}
