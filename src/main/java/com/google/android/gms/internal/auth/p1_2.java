package com.google.android.gms.internal.auth;

/**
 * Holds no state. Its only effect comes from the constructor body.
 */
public final class p1_2 {
    public p1_2(k1_2 holder) {
        // Reading the field makes sure l1_2 is initialised.
        Object value = l1_2.g;
    }
}
