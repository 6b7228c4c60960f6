// Stand-in for Play services' client connection (zabq) as a shrunk build names it: b = the API client; h() = the
// connection was suspended (here it has none to resume, so the client is disconnected).
package com.google.android.gms.common.api.internal;

public final class f0_2 {
    public final com.google.android.gms.common.api.e_2 b;

    public f0_2(com.google.android.gms.common.api.e_2 client) {
        this.b = client;
    }

    public void h() {
        b.disconnect("Connection suspended.");
    }
}
