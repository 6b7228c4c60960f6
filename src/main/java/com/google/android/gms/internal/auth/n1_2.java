/*
 * Binder proxy of type n2_2 that passes its binder and descriptor to a_2.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;

public final class n1_2 extends a_2 implements n2_2 {
    public n1_2(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
