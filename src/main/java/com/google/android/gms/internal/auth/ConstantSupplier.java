/*
 * Supplier that returns the object given at construction on every get, with equality, hashing and
 * text all based on that object.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;
import java.util.Arrays;

import text.ComposeUtilsKt;

public final class ConstantSupplier implements Serializable, Supplier {
    public final Object instance;

    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConstantSupplier) {
            Object otherInstance = ((ConstantSupplier) other).instance;
            Object ownInstance = this.instance;
            if (ownInstance == otherInstance || ownInstance.equals(otherInstance)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 plus the object's hash code, following Arrays.hashCode for a one-element
        // array.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        // Joins the pieces into text such as Suppliers.ofInstance(x) for an object whose toString
        // is x.
        return ComposeUtilsKt.join("Suppliers.ofInstance(", this.instance.toString(), ")");
    }
}
