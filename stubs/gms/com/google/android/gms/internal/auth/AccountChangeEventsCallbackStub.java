// Stand-in for Play services auth's IGetAccountChangeEventsCallback stub (other name of l4_2's
// callback): onResult receives what d delivers.
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;

public abstract class AccountChangeEventsCallbackStub extends l4_2 {
    public abstract void onResult(Status status, AccountChangeEventsResponse response);

    @Override
    public final void d(Status status, AccountChangeEventsResponse response) {
        onResult(status, response);
    }
}
