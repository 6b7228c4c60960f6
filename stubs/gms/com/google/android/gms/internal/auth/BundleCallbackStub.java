// Stand-in for Play services auth's IBundleCallback stub (other name of k4_2's callback): onResult
// receives what d delivers.
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public abstract class BundleCallbackStub extends k4_2 {
    public abstract void onResult(Status status, Bundle bundle);

    @Override
    public final void d(Status status, Bundle bundle) {
        onResult(status, bundle);
    }
}
