// Stand-in for Play services auth's spatula-header remote call as a shrunk build names it: call 2 on the auth
// service, answered through k0_2 kind 1.
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import tasks.CompletionSource;

public final class i0_2 implements com.google.android.gms.common.api.internal.p_2 {
    public i0_2(l0_2 proxyClient) {
    }

    @Override
    public void accept(Object client, Object completion) {
        f0_2 service = (f0_2) ((d0_2) client).getService();
        Parcel data = service.zza();
        v0_2.d(data, new k0_2((CompletionSource) completion, 1));
        service.zzc(2, data);
    }
}
