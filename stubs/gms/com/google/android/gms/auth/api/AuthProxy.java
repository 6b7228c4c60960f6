// Stand-in for com.google.android.gms.auth.api.AuthProxy (Play services auth): its API.
package com.google.android.gms.auth.api;

public final class AuthProxy {
    public static final com.google.android.gms.common.api.a_2 API = new com.google.android.gms.common.api.a_2("Auth.PROXY_API", null,
            new com.google.android.gms.common.api.a_2.d_2());
}
