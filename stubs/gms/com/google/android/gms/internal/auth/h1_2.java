// Stand-in for the provider check of Play services' Phenotype flags (a shrunk build's name): a(context, uri) =
// whether the flag content provider at uri is Play services' own. There is no Play services here.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

public final class h1_2 {
    public static boolean a(Context context, Uri uri) {
        String authority = uri.getAuthority();
        if (!"com.google.android.gms.phenotype".equals(authority)) {
            return false;
        }
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, 0);
        return provider != null && "com.google.android.gms".equals(provider.packageName);
    }
}
