// Stand-in for com.google.android.gms.auth.api.proxy.ProxyClient (Play services auth).
package com.google.android.gms.auth.api.proxy;

import com.google.android.gms.tasks.Task;

public interface ProxyClient {
    /**
     * Raw Task here; the real ProxyClient returns Task<String> and Task<ProxyResponse>.
     */
    Task getSpatulaHeader();

    Task performProxyRequest(ProxyRequest proxyRequest);
}
