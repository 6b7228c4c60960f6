/*
 * Operation that sends transaction 3 with only an n0_2 callback, which later sets this operation's
 * result.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

public final class o0_2 extends h0_2 {
    public o0_2(com.google.android.gms.common.api.r client) {
        super(client);
    }

    @Override
    public final void c(f0_2 service) {
        Parcel parcel = service.zza();
        v0_2.d(parcel, new n0_2(this));
        service.zzc(3, parcel);
    }
}
