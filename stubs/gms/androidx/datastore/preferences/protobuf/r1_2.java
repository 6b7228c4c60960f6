// Stands in for protobuf's SmallSortedMap.EntrySet as a shrunk build names it (here under datastore's protobuf
// package): the entries of a SmallSortedMap (com.google.android.gms.internal.auth.n3_2), array part then overflow.
package androidx.datastore.preferences.protobuf;

import com.google.android.gms.internal.auth.n3_2;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class r1_2 extends AbstractSet {
    public final int kind;
    public final n3_2 map;

    public r1_2(int kind, n3_2 map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Iterates over a copy made here, not over the live entries that protobuf's entry iterator
        // walks.
        List entries = new ArrayList(map.b);
        entries.addAll(map.c.entrySet());
        Iterator<Map.Entry> delegate = entries.iterator();
        return new Iterator() {
            Map.Entry last;

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public Object next() {
                last = delegate.next();
                return last;
            }

            @Override
            public void remove() {
                // Before next, last is null and this throws NullPointerException, whereas
                // protobuf's iterator throws IllegalStateException.
                map.remove(last.getKey());
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
