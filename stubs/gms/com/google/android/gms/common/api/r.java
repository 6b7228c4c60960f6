// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Play services basement) as a shrunk build names
// it: b(call) = execute(call), which hands the call back as its pending result.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class r {
    public v_2 b(BasePendingResult call) {
        return call;
    }
}
