/*
 * Iterable whose iterator() returns the same y0_2.c object on every call.
 */
package com.google.android.gms.internal.auth;

import java.util.Iterator;

public final class p3_2 implements Iterable {
    @Override
    public final Iterator iterator() {
        return y0_2.c;
    }
}
