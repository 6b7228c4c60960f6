package com.google.android.gms.internal.auth;

import java.util.Iterator;

public abstract class o1_2 {
    public static final t.e_2 a = new t.e_2();

    /**
     * Synchronized on the class, so no two calls of a overlap.
     */
    public static synchronized void a() {
        t.e_2 map = a;
        Iterator iterator = ((t.d_2) map.values()).iterator();
        if (!iterator.hasNext()) {
            map.clear();
            return;
        }
        if (iterator.next() == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
