/*
 * Forwards a bundle result and its status, together with the completer from construction, to
 * CallbackUtils.complete.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public final class BundleResultCallback extends BundleCallbackStub {
    public final tasks.Completer completer;

    public BundleResultCallback(tasks.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(Status status, Bundle bundle) {
        CallbackUtils.complete(status, bundle, this.completer);
    }
}
