// Stand-in for Suppliers.memoize of Play services' Phenotype flags (a shrunk build's name): a(supplier) = a
// supplier that asks the given one once.
package com.google.android.gms.internal.auth;

public final class g1_2 {
    public static t1_2 a(t1_2 delegate) {
        return new t1_2() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object a() {
                if (!done) {
                    value = delegate.a();
                    done = true;
                }
                return value;
            }
        };
    }
}
