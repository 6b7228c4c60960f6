/*
 * One callback class whose behaviour is chosen by the type code a, with the target object held in
 * b. Type 0 completes a CompletionSource with a Status built from the response's status code and
 * the response itself. Type 2 hands the response to an m0_2, wrapped in q0_2. Type 1 completes
 * from the string callback. Any type without a case defers to c0_2.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.u_2;

import tasks.CompletionSource;

public final class k0_2 extends c0_2 {
    public final int a;
    public final Object b;

    public k0_2(Object callback, int callbackType) {
        super();
        this.a = callbackType;
        this.b = callback;
    }

    @Override
    public void d(ProxyResponse proxyResponse) {
        switch (this.a) {
            case 0:
                u_2.a(new Status(proxyResponse.googlePlayServicesStatusCode), proxyResponse, (CompletionSource) this.b);
                return;
            case 2:
                ((m0_2) this.b).setResult(new q0_2(proxyResponse));
                return;
            default:
                super.d(proxyResponse);
                return;
        }
    }

    @Override
    public void e(String str) {
        switch (this.a) {
            case 1:
                // A non-null string completes with Status.e, and null completes with status code
                // 3006.
                u_2.a(str != null ? Status.e : new Status(3006), str, (CompletionSource) this.b);
                return;
            default:
                super.e(str);
                return;
        }
    }
}
