// Stand-in for com.google.android.gms.auth.api.proxy.ProxyApi (Play services auth), on a GoogleApiClient (r).
package com.google.android.gms.auth.api.proxy;

public interface ProxyApi {
    com.google.android.gms.common.api.v_2 getSpatulaHeader(com.google.android.gms.common.api.r client);

    com.google.android.gms.common.api.v_2 performProxyRequest(com.google.android.gms.common.api.r client, ProxyRequest proxyRequest);
}
