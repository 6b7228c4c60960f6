/*
 * Bidirectional iterator over the list's delegate, starting at the given index. Navigation and
 * index queries are forwarded, elements are cast to String, and add, remove and set always throw
 * UnsupportedOperationException.
 */
package com.google.android.gms.internal.auth;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public final ListIterator delegate;

    public ReadOnlyStringListIterator(UnmodifiableStringList list, int index) {
        this.delegate = list.delegate.listIterator(index);
    }

    @Override
    public final void add(Object element) {
        // The argument is cast first, so a non-String fails with ClassCastException rather than
        // UnsupportedOperationException.
        String value = (String) element;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        // Uses the same cast-before-throw order as add, so a non-String argument gives
        // ClassCastException.
        String value = (String) element;
        throw new UnsupportedOperationException();
    }
}
