// Stand-in for Play services auth's account-data API client (a GoogleApi) as a shrunk build names it.
package com.google.android.gms.internal.auth;

import android.content.Context;

public final class c_2 extends com.google.android.gms.common.api.GoogleApi {
    public static final com.google.android.gms.common.api.a_2 API = new com.google.android.gms.common.api.a_2("GoogleAuthService.API", null,
            new com.google.android.gms.common.api.a_2.d_2());

    public c_2(Context context) {
        super(context, API, com.google.android.gms.common.api.d_2.M, com.google.android.gms.common.api.n_2.c);
    }
}
