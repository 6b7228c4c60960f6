// Stand-in for Guava's Optional of Play services' Phenotype flags (a shrunk build's name): b() = isPresent,
// a() = get.
package com.google.android.gms.internal.auth;

public abstract class r1_2 {
    public abstract boolean b();

    public abstract Object a();
}
