// Stand-in for protobuf's SmallSortedMap.Entry as Play services auth shades it: a = key, b = value.
package com.google.android.gms.internal.auth;

import java.util.Map;

public final class q3_2 implements Map.Entry, Comparable {
    public final n3_2 map;
    public final Comparable a;
    public Object b;

    public q3_2(n3_2 map, Comparable key, Object value) {
        this.map = map;
        this.a = key;
        this.b = value;
    }

    @Override
    public Object getKey() {
        return a;
    }

    @Override
    public Object getValue() {
        return b;
    }

    @Override
    public Object setValue(Object value) {
        map.f();
        Object old = b;
        b = value;
        return old;
    }

    @Override
    public int compareTo(Object other) {
        return a.compareTo(((q3_2) other).a);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return m3_2.b(a, entry.getKey()) && m3_2.b(b, entry.getValue());
    }

    @Override
    public int hashCode() {
        return (a == null ? 0 : a.hashCode()) ^ (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return a + "=" + b;
    }
}
