/*
 * Task call that sends the stored service name: it takes the client's n4_2 service, writes a b_2
 * callback built with 1 around the task source, then writes the string, and issues transaction 3.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

public final class o4_2 implements com.google.android.gms.common.api.internal.p_2 {
    public final String a;

    public o4_2(c_2 api, String serviceName) {
        this.a = serviceName;
    }

    @Override
    public final void accept(Object object, Object object2) {
        com.google.android.gms.common.internal.h_2 client = (j4)object;
        l8.i_2 taskSource = (l8.i_2)object2;
        a_2 service = (n4_2)client.getService();
        b_2 callback = new b_2(1, taskSource);
        Parcel parcel = service.zza();
        v0_2.d(parcel, callback);
        parcel.writeString(this.a);
        service.zzc(3, parcel);
    }
}
