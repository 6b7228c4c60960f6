/*
 * Iterates the list's delegate, casting each element to String on next. remove always throws, so
 * the delegate cannot be changed through this iterator.
 */
package com.google.android.gms.internal.auth;

import java.util.Iterator;

public final class ReadOnlyStringIterator implements Iterator {
    public final Iterator delegate;

    public ReadOnlyStringIterator(UnmodifiableStringList list) {
        this.delegate = list.delegate.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
