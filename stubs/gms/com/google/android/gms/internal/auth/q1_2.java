// Stand-in for Optional.absent() of Play services' Phenotype flags (a shrunk build's name): a = the instance.
package com.google.android.gms.internal.auth;

public final class q1_2 extends r1_2 {
    public static final q1_2 a = new q1_2();

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
