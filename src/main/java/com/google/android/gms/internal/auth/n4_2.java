/*
 * Binder proxy that passes its binder and descriptor unchanged to a_2.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;

public final class n4_2 extends a_2 {
    public n4_2(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
