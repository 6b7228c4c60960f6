// Stand-in for com.google.android.gms.common.api.internal.BasePendingResult (Play services basement): a pending
// result that is set once.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.v_2;

public abstract class BasePendingResult implements v_2 {
    private Object result;

    public BasePendingResult(com.google.android.gms.common.api.r client) {
    }

    /**
     * A second call just overwrites the result here, while the real BasePendingResult throws
     * IllegalStateException once results are set.
     */
    public void setResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
