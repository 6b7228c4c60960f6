/*
 * Abstract l2_2 subclass that adds the protected i2_2 field zzb.
 */
package com.google.android.gms.internal.auth;

public abstract class k2_2 extends l2_2 {
    protected i2_2 zzb;

    public k2_2() {
        int fieldValue = i2_2.c;
        throw null;
    }
}
