// Stand-in for com.google.android.gms.auth.api.AuthProxyOptions (Play services auth); zza = the default options.
package com.google.android.gms.auth.api;

public final class AuthProxyOptions {
    public static final AuthProxyOptions zza = new AuthProxyOptions();
}
