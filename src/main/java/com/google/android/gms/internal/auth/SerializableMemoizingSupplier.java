/*
 * Serializable supplier that calls its delegate once and then serves the stored result, using a
 * volatile flag to mark the value as ready.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;

import text.ComposeUtilsKt;

public final class SerializableMemoizingSupplier implements Serializable, Supplier {
    public final Supplier delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and calls the serialized delegate
     * again on its first get.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public SerializableMemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    // The value is written before the volatile flag, so a thread that sees the
                    // flag set also sees the value. A delegate that throws leaves the flag false,
                    // and the next call retries.
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object shown;
        if (this.initialized) {
            shown = ComposeUtilsKt.join("<supplier that returned ", String.valueOf(this.value), ">");
        } else {
            shown = this.delegate;
        }
        return ComposeUtilsKt.join("Suppliers.memoize(", shown.toString(), ")");
    }
}
