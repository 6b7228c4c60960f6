/*
 * Supplier that calls its delegate once and then serves the stored result. It replaces the
 * delegate with AbsentSupplier.INSTANCE as the sign that the value is ready.
 */
package com.google.android.gms.internal.auth;

import text.ComposeUtilsKt;

public final class MemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    public Object value;

    @Override
    public final Object get() {
        Supplier current = this.delegate;
        AbsentSupplier absent = AbsentSupplier.INSTANCE;
        // The unlocked read skips the lock once the sentinel is in place. The re-check under the
        // lock stops two threads from both calling the delegate.
        if (current != absent) {
            synchronized (this) {
                if (this.delegate != absent) {
                    Object obj = this.delegate.get();
                    // The value is stored before the volatile write of the sentinel, so a thread
                    // that sees the sentinel also sees the value. If the delegate throws, nothing
                    // changes and the next call tries again.
                    this.value = obj;
                    this.delegate = absent;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object shown;
        Object current = this.delegate;
        if (current == AbsentSupplier.INSTANCE) {
            shown = ComposeUtilsKt.join("<supplier that returned ", String.valueOf(this.value), ">");
        } else {
            shown = current;
        }
        return ComposeUtilsKt.join("Suppliers.memoize(", String.valueOf(shown), ")");
    }
}
