// Stand-in for Play services auth's proxy result (a Result holding the response) as a shrunk build names it.
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public final class q0_2 {
    public final ProxyResponse response;

    public q0_2(ProxyResponse response) {
        this.response = response;
    }
}
