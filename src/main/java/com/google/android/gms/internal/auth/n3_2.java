/*
 * Sorted map for Comparable keys that keeps up to a entries in the sorted list b, searched by
 * binary search, and the rest in map c, which becomes a TreeMap on first use. Keys that sort after
 * a full list go to c. Inserting into a full list pushes its last entry into c, and removing from
 * the list pulls c's smallest entry back. Setting d makes every mutator that calls f() throw.
 */
package com.google.android.gms.internal.auth;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class n3_2 extends AbstractMap {
    public static final int g = 0;
    /**
     * When true, f() throws UnsupportedOperationException, which blocks every mutator that calls
     * it.
     */
    public boolean d;
    public final int a;
    public List b;
    public Map c;
    public Map f;
    /**
     * The entry set view is created on first use by entrySet(); being volatile, a view made on one
     * thread is seen by others.
     */
    public volatile androidx.datastore.preferences.protobuf.r1_2 e;

    public n3_2(int capacity) {
        this.a = capacity;
        this.b = Collections.EMPTY_LIST;
        Map map = Collections.EMPTY_MAP;
        this.c = map;
        this.f = map;
    }

    /**
     * Example with a = 2 and list keys [1, 3]: putting 2 gets -2 from b(), so i = 1; the list is
     * full, so key 3 moves to c and 2 is inserted, giving [1, 2] and c = {3}.
     */
    public final Object a(Comparable key, Object value) {
        f();
        int index = b(key);
        if (index >= 0) {
            return ((q3_2)this.b.get(index)).setValue(value);
        }
        f();
        // The shared empty list cannot be modified, so it is swapped for an ArrayList sized to a.
        if (this.b.isEmpty() && !(this.b instanceof ArrayList)) {
            this.b = new ArrayList(this.a);
        }
        int i = -(index + 1);
        // An insertion point at or past a means the key sorts after a full list; a key already in
        // c lands here too, so TreeMap.put replaces its value.
        if (i >= this.a) {
            return this.d().put(key, value);
        }
        int size = this.b.size();
        int capacity = this.a;
        if (size == capacity) {
            q3_2 lastEntry = (q3_2)this.b.remove(capacity - 1);
            this.d().put(lastEntry.a, lastEntry.b);
        }
        this.b.add(i, new q3_2(this, key, value));
        return null;
    }

    /**
     * Returns the key's index or -(insertion point + 1). Example with keys [2, 5, 9] and 7: 7 < 9,
     * then mid 1 (5) moves low to 2, mid 2 (9) moves high to 1, and the result is -3.
     */
    public final int b(Comparable comparable) {
        int size = this.b.size();
        int high = size - 1;
        int low = 0;
        // Checking the last key first makes ascending appends cost one comparison.
        if (high >= 0) {
            int compareTo = comparable.compareTo(((q3_2)this.b.get(high)).a);
            if (compareTo > 0) return -(size + 1);
            if (compareTo == 0) return high;
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int compareTo = comparable.compareTo(((q3_2)this.b.get(mid)).a);
            if (compareTo < 0) {
                high = mid - 1;
                continue;
            }
            if (compareTo <= 0) return mid;
            low = mid + 1;
        }
        return -(low + 1);
    }

    public final Object c(int index) {
        this.f();
        Object value = ((q3_2)this.b.remove(index)).b;
        // Refills the list with c's smallest key, placed at the end because every key in c sorts
        // after the list's keys.
        if (!this.c.isEmpty()) {
            Iterator iterator = this.d().entrySet().iterator();
            Map.Entry entry = (Map.Entry)iterator.next();
            this.b.add(new q3_2(this, (Comparable)entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return value;
    }

    @Override
    public final void clear() {
        this.f();
        if (!this.b.isEmpty()) {
            this.b.clear();
        }
        if (!this.c.isEmpty()) {
            this.c.clear();
        }
    }

    @Override
    public final boolean containsKey(Object object) {
        return this.b((Comparable)object) >= 0 || this.c.containsKey(object);
    }

    public final SortedMap d() {
        this.f();
        // Creates the TreeMap on first use and keeps f as its descending view.
        if (this.c.isEmpty() && !(this.c instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.c = treeMap;
            this.f = treeMap.descendingMap();
        }
        return (SortedMap)this.c;
    }

    @Override
    public final Set entrySet() {
        if (e == null) {
            e = new androidx.datastore.preferences.protobuf.r1_2(1, this);
        }
        return e;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof n3_2)) {
            return super.equals(object);
        }
        n3_2 other = (n3_2)object;
        int size = this.size();
        if (size != other.size()) {
            return false;
        }
        int listSize = this.b.size();
        // Equal totals split differently between the list and c cannot be compared slot by slot,
        // so the entry sets are compared instead.
        if (listSize != other.b.size()) {
            return this.entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < listSize; ++i) {
            if (((Map.Entry)this.b.get(i)).equals((Map.Entry)other.b.get(i))) continue;
            return false;
        }
        if (listSize == size) return true;
        return this.c.equals(other.c);
    }

    public final void f() {
        if (this.d) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object get(Object object) {
        int index = this.b((Comparable)object);
        if (index >= 0) {
            return ((q3_2)this.b.get(index)).b;
        }
        return this.c.get(object);
    }

    @Override
    public final int hashCode() {
        int size = this.b.size();
        int hash = 0;
        for (int i = 0; i < size; ++i) {
            hash += ((q3_2)this.b.get(i)).hashCode();
        }
        if (this.c.size() <= 0) return hash;
        return hash + this.c.hashCode();
    }

    @Override
    public final Object put(Object object, Object object2) {
        return this.a((Comparable)object, object2);
    }

    @Override
    public final Object remove(Object object) {
        this.f();
        object = (Comparable)object;
        int index = this.b((Comparable)object);
        if (index >= 0) {
            return this.c(index);
        }
        if (this.c.isEmpty()) {
            return null;
        }
        return this.c.remove(object);
    }

    @Override
    public final int size() {
        return this.b.size() + this.c.size();
    }
}
