// Stand-in for a Supplier of Play services' Phenotype flags (a shrunk build's name): a() = get().
package com.google.android.gms.internal.auth;

public interface t1_2 {
    Object a();
}
