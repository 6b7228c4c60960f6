// Stand-in for the flag overrides of Play services' Phenotype flags (a shrunk build's name): a = the overrides per
// content URI (URI text -> flag name -> value).
package com.google.android.gms.internal.auth;

import java.util.Map;

public final class d1_2 {
    public final Map a;

    public d1_2(Map overrides) {
        this.a = overrides;
    }
}
