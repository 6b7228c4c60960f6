/*
 * Binder stub for the token callback named in its descriptor: transaction 2 carries a Status and a
 * Bundle, which are read in that order and passed to the subclass's d(). Any other code returns
 * false.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class m4_2 extends y_2 implements IInterface {
    public m4_2() {
        super("com.google.android.gms.auth.account.data.IGetTokenWithDetailsCallback");
    }

    public abstract void d(Status status, Bundle bundle);

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) {
        if (code != 2) {
            return false;
        }
        Status status = (Status)v0_2.a(parcel, Status.CREATOR);
        Bundle bundle = (Bundle)v0_2.a(parcel, Bundle.CREATOR);
        v0_2.b(parcel);
        this.d(status, bundle);
        return true;
    }
}
