/*
 * Binder stub for the bundle callback interface. zza handles only transaction code 2: it reads a
 * Status and a Bundle from the parcel, calls v0_2.b on it, then passes both to the subclass's d.
 * Other codes return false.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class k4_2 extends y_2 implements IInterface {
    public k4_2() {
        super("com.google.android.gms.auth.account.data.IBundleCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 2) {
            return false;
        }
        Status status = (Status) v0_2.a(data, Status.CREATOR);
        Bundle bundle = (Bundle) v0_2.a(data, Bundle.CREATOR);
        v0_2.b(data);
        d(status, bundle);
        return true;
    }

    public abstract void d(Status status, Bundle bundle);
}
