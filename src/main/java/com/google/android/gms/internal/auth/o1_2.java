/*
 * Holds one static ArrayMap; a() runs under the class lock and clears the map when it has no
 * values.
 */
package com.google.android.gms.internal.auth;

import java.util.Iterator;

public abstract class o1_2 {
    public static final androidx.collection.ArrayMap a = new androidx.collection.ArrayMap();

    public static synchronized void a() {
        androidx.collection.ArrayMap map = a;
        Iterator iterator = ((java.util.Collection) map.values()).iterator();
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
