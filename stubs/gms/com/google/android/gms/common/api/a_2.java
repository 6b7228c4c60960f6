// Stand-in for com.google.android.gms.common.api.Api (Play services basement) as a shrunk build names it: a named
// API with the builder of its client (a_3 = Api.AbstractClientBuilder) and its key (d_2 = Api.ClientKey).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public final class a_2 {
    public final String name;
    public final a_3 clientBuilder;
    public final d_2 clientKey;

    public a_2(String name, a_3 clientBuilder, d_2 clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public abstract static class a_3 {
        public abstract e_2 buildClient(Context context, Looper looper, com.google.android.gms.common.internal.i_2 clientSettings,
                Object options, com.google.android.gms.common.api.internal.e_2 callbacks,
                com.google.android.gms.common.api.internal.l_2 listener);
    }

    public static final class d_2 {
    }
}
