// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings (Play services basement) as a shrunk build
// names it; c = the default settings.
package com.google.android.gms.common.api;

public final class n_2 {
    public static final n_2 c = new n_2();
}
