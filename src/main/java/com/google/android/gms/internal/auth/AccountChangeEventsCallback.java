/*
 * Completes the completer given at construction from an account-change-events result, by passing
 * the status, the response and that completer to CallbackUtils.complete.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;

public final class AccountChangeEventsCallback extends AccountChangeEventsCallbackStub {
    public final tasks.Completer completer;

    public AccountChangeEventsCallback(tasks.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(Status status, AccountChangeEventsResponse accountChangeEventsResponse) {
        CallbackUtils.complete(status, accountChangeEventsResponse, this.completer);
    }
}
