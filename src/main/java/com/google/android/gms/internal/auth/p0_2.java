/*
 * ProxyApi implementation that checks its arguments with common.internal.o0_2.g and hands an
 * operation to client.b. getSpatulaHeader sends an o0_2, whose result comes from the n0_2
 * callback, and performProxyRequest sends an m0_2 carrying the request.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyRequest;

public final class p0_2 implements ProxyApi {
    @Override
    public final com.google.android.gms.common.api.v_2 getSpatulaHeader(com.google.android.gms.common.api.r client) {
        com.google.android.gms.common.internal.o0_2.g(client);
        return client.b(new o0_2(client));
    }

    @Override
    public final com.google.android.gms.common.api.v_2 performProxyRequest(com.google.android.gms.common.api.r client,
            ProxyRequest proxyRequest) {
        com.google.android.gms.common.internal.o0_2.g(client);
        com.google.android.gms.common.internal.o0_2.g(proxyRequest);
        return client.b(new m0_2(client, proxyRequest));
    }
}
