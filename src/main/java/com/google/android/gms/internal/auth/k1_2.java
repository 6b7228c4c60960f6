/*
 * Holds a single shared instance in a and has no state of its own.
 */
package com.google.android.gms.internal.auth;

public final class k1_2 {
    public static final k1_2 a = new k1_2();
}
