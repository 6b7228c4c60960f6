package com.google.android.gms.internal.auth;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.auth.api.proxy.ProxyClient;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.n_2;
import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.tasks.Task;

/**
 * Client for the auth proxy API. Both constructors substitute AuthProxyOptions.zza when the
 * options are null. getSpatulaHeader runs an i0_2 step as a read task with d set to 1520.
 * performProxyRequest runs a j0_2 step as a write task with d set to 1518.
 */
public final class l0_2 extends GoogleApi implements ProxyClient {
    public l0_2(Context context, AuthProxyOptions authProxyOptions) {
        super(context, AuthProxy.API, authProxyOptions == null ? AuthProxyOptions.zza : authProxyOptions, n_2.c);
    }

    public l0_2(Activity activity, AuthProxyOptions authProxyOptions) {
        super(activity, AuthProxy.API, authProxyOptions == null ? AuthProxyOptions.zza : authProxyOptions, n_2.c);
    }

    @Override
    public final Task getSpatulaHeader() {
        s_2 taskBuilder = t_2.builder();
        taskBuilder.a = new i0_2(this);
        taskBuilder.d = 1520;
        return doRead(taskBuilder.a());
    }

    @Override
    public final Task performProxyRequest(ProxyRequest proxyRequest) {
        s_2 taskBuilder = t_2.builder();
        taskBuilder.a = new j0_2(this, proxyRequest);
        taskBuilder.d = 1518;
        // The j0_2 step sends the request as transaction 1, and its type-0 k0_2 callback completes
        // the task returned here.
        return doWrite(taskBuilder.a());
    }
}
