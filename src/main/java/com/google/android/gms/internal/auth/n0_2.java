/*
 * Callback that completes an o0_2 operation from e(): a non-null header becomes an r0_2 holding
 * it, and null becomes an r0_2 holding a Status with code 3006.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class n0_2 extends c0_2 {
    public final o0_2 a;

    public n0_2(o0_2 operation) {
        super();
        this.a = operation;
    }

    @Override
    public final void e(String header) {
        BasePendingResult basePendingResult = this.a;
        if (header != null) {
            basePendingResult.setResult(new r0_2(header));
        } else {
            basePendingResult.setResult(new r0_2(new Status(3006)));
        }
    }
}
