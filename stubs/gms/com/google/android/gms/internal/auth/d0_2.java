// Stand-in for Play services auth's proxy client (a GmsClient) as a shrunk build names it; its service is f0_2.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class d0_2 extends com.google.android.gms.common.internal.h_2 {
    public d0_2(Context context, Looper looper) {
        super(context, looper, 16);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new f0_2(binder);
    }
}
