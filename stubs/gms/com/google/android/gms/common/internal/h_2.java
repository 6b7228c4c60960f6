// Stand-in for com.google.android.gms.common.internal.GmsClient (Play services basement) as a shrunk build names it:
// a client of a Play services service; getService() = the bound service interface.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class h_2 implements com.google.android.gms.common.api.e_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    private IInterface service;
    private IBinder binder;

    protected h_2(Context context, Looper looper, int serviceId) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    /** The bound service's binder to its interface. */
    protected abstract IInterface createServiceInterface(IBinder binder);

    public void onServiceConnected(IBinder binder) {
        this.binder = binder;
        this.service = binder == null ? null : createServiceInterface(binder);
    }

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    @Override
    public void disconnect(String reason) {
        service = null;
        binder = null;
    }
}
