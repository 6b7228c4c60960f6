/*
 * Walks the values array of a SparseHolder by position and lets the caller remove the element last
 * returned. Each remove needs a preceding next, and only one remove is allowed per next.
 */
package app.navigation;

import app.config.e0_2;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import t.b0_2;
import t.q1_2;

public final class SparseArrayIterator implements Iterator, KMappedMarker {
    public boolean canRemove;
    // Position of the element last returned by next(); -1 before the first call.
    public int index;
    public final SparseHolder source;

    public SparseArrayIterator(SparseHolder sh) {
        this.source = sh;
        this.index = -1;
    }

    /**
     * For example, index -1 with e() of 3 gives true; after next has returned position 2, index is
     * 2 and the result is false.
     */
    @Override
    public final boolean hasNext() {
        q1_2 array = source.values;
        return (index + 1) < array.e();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            canRemove = true;
            q1_2 array = source.values;
            index++;
            return (e0_2) array.f(index);
        } else {
            io.ktor.http.a_2.t();
            return null;
        }
    }

    /**
     * Clears the element's c field, puts the shared deleted marker in its slot and sets the
     * array's a flag. It then steps index back, so the next call to next reads position i again.
     */
    @Override
    public final void remove() {
        if (canRemove) {
            q1_2 array = source.values;
            ((e0_2) array.f(index)).c = null;
            int i = index;
            // The slot is only marked as deleted; the array is compacted later.
            Object[] values = array.c;
            Object current = values[i];
            Object deleted = b0_2.c;
            if (current != deleted) {
                values[i] = deleted;
                array.a = true;
            }
            index = i - 1;
            this.canRemove = false;
        } else {
            io.ktor.http.a_2.s("You must call next() before you can remove an element");
        }
    }
}
