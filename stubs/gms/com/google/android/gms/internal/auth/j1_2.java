// Stand-in for the loader of the flag-override file of Play services' Phenotype flags (a shrunk build's name). It
// reads overrides only on debuggable Play services builds; here there are none, so it answers absent.
package com.google.android.gms.internal.auth;

import android.content.Context;

public final class j1_2 implements t1_2 {
    public final Context context;

    public j1_2(Context context) {
        this.context = context;
    }

    @Override
    public Object a() {
        return q1_2.a;
    }
}
