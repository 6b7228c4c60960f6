// Stand-in for Play services auth's account-data client (a GmsClient) as a shrunk build names it; its service is n4_2.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class j4 extends com.google.android.gms.common.internal.h_2 {
    public j4(Context context, Looper looper) {
        super(context, looper, 224);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new n4_2(binder, "com.google.android.gms.auth.account.data.IGoogleAuthService");
    }
}
