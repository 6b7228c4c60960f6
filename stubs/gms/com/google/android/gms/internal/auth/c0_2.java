// Stand-in for Play services auth's IAuthCallbacks stub as a shrunk build names it: call 1 delivers a proxy
// response (d), call 2 a spatula header (e); an unexpected delivery throws.
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public class c0_2 extends y_2 {
    public c0_2() {
        super("com.google.android.gms.auth.api.internal.IAuthCallbacks");
    }

    public void d(ProxyResponse proxyResponse) {
        throw new UnsupportedOperationException();
    }

    public void e(String header) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            ProxyResponse response = (ProxyResponse) v0_2.a(data, ProxyResponse.CREATOR);
            v0_2.b(data);
            d(response);
        } else if (code == 2) {
            String header = data.readString();
            v0_2.b(data);
            e(header);
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
