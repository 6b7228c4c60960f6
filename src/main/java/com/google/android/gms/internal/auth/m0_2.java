/*
 * Sends a proxy request: c() writes a k0_2 callback bound to this operation and then the
 * ProxyRequest into a parcel, and issues transaction 1 on the service.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

public final class m0_2 extends g0_2 {
    public final ProxyRequest a;

    public m0_2(com.google.android.gms.common.api.r client, ProxyRequest proxyRequest) {
        super(client);
        this.a = proxyRequest;
    }

    @Override
    public final void c(f0_2 service) {
        Parcel parcel = service.zza();
        v0_2.d(parcel, new k0_2(this, 2));
        v0_2.c(parcel, this.a);
        service.zzc(1, parcel);
    }
}
