// Stand-in for the init state of Play services' Phenotype flags (a shrunk build's name): a = the application
// context, b = the supplier of flag overrides.
package com.google.android.gms.internal.auth;

import android.content.Context;

public final class z0_2 {
    public final Context a;
    public final t1_2 b;

    public z0_2(Context context, t1_2 overrides) {
        this.a = context;
        this.b = overrides;
    }
}
