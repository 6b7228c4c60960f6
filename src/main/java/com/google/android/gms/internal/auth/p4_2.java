/*
 * Task call that sends the stored Account: it takes the client's n4_2 service, writes a b_2
 * callback built with 0 around the task source, then writes the account, and issues transaction 6.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Parcel;

public final class p4_2 implements com.google.android.gms.common.api.internal.p_2 {
    public final Account a;

    public p4_2(c_2 api, Account account) {
        this.a = account;
    }

    @Override
    public final void accept(Object object, Object object2) {
        com.google.android.gms.common.internal.h_2 client = (j4)object;
        l8.i_2 taskSource = (l8.i_2)object2;
        a_2 service = (n4_2)client.getService();
        b_2 callback = new b_2(0, taskSource);
        Parcel parcel = service.zza();
        v0_2.d(parcel, callback);
        v0_2.c(parcel, this.a);
        service.zzc(6, parcel);
    }
}
