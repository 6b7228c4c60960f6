/*
 * Sends a proxy request to the remote auth service. accept casts the connected client and the
 * task's completion source, then wraps the completion source in a type-0 k0_2 callback so the
 * eventual ProxyResponse settles the task. It writes that callback and the request into
 * transaction 1; the proxyClient constructor argument is not kept.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.common.internal.h_2;

import tasks.CompletionSource;

public final class j0_2 implements p_2 {
    public final ProxyRequest a;

    public j0_2(l0_2 proxyClient, ProxyRequest proxyRequest) {
        this.a = proxyRequest;
    }

    @Override
    public final void accept(Object client, Object completion) {
        h_2 gmsClient = (d0_2) client;
        CompletionSource completionSource = (CompletionSource) completion;
        k0_2 callback = new k0_2(completionSource, 0);
        a_2 service = (f0_2) gmsClient.getService();
        // Transaction 1 carries the callback binder followed by the request.
        Parcel data = service.zza();
        v0_2.d(data, callback);
        v0_2.c(data, this.a);
        service.zzc(1, data);
    }
}
