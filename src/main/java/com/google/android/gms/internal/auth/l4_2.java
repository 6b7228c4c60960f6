/*
 * Binder stub for the callback interface named in its descriptor: transaction 2 is unpacked into a
 * Status and an AccountChangeEventsResponse, which are handed to the subclass's d().
 */
package com.google.android.gms.internal.auth;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;

public abstract class l4_2 extends y_2 implements IInterface {
    public l4_2() {
        super("com.google.android.gms.auth.account.data.IGetAccountChangeEventsCallback");
    }

    public abstract void d(Status status, AccountChangeEventsResponse accountChangeEventsResponse);

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) {
        // Returning false tells the caller that this code was not handled here.
        if (code != 2) {
            return false;
        }
        // Values are read in the order the sender wrote them: the status first, then the response.
        Status status = (Status)v0_2.a(parcel, Status.CREATOR);
        AccountChangeEventsResponse accountChangeEventsResponse = (AccountChangeEventsResponse)v0_2.a(parcel, AccountChangeEventsResponse.CREATOR);
        v0_2.b(parcel);
        this.d(status, accountChangeEventsResponse);
        return true;
    }
}
