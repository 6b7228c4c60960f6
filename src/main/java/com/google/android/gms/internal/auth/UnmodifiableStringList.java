/*
 * Read-only list view over another string list. Reads and size come from the delegate, and
 * iterators are the read-only wrappers. add, set and remove fall through to AbstractList, which
 * throws UnsupportedOperationException.
 */
package com.google.android.gms.internal.auth;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RandomAccess, StringList {
    public final StringList delegate;

    public UnmodifiableStringList(StringList stringList) {
        this.delegate = stringList;
    }

    @Override
    public final Object get(int index) {
        // The delegate must be an ArrayStringList. Any other StringList makes get fail with
        // ClassCastException.
        return ((ArrayStringList) this.delegate).get(index);
    }

    @Override
    public final List getUnmodifiableList() {
        return this.delegate.getUnmodifiableList();
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyStringIterator(this);
    }

    @Override
    public final StringList getUnmodifiableView() {
        // The view is already read-only, so it returns itself rather than wrapping again.
        return this;
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyStringListIterator(this, index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
