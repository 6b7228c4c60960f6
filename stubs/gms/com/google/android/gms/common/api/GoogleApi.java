// Stand-in for com.google.android.gms.common.api.GoogleApi (Play services basement): an API bound to a context.
// No Play services here: a read or write call fails with ApiException (f_2) status 17, API unavailable.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.tasks.Task;

public class GoogleApi {
    public static final int API_UNAVAILABLE = 17;

    public final Context context;
    public final a_2 api;
    public final Object options;
    public final n_2 settings;

    public GoogleApi(Context context, a_2 api, Object options, n_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public GoogleApi(Activity activity, a_2 api, Object options, n_2 settings) {
        this((Context) activity, api, options, settings);
    }

    /**
     * The call is never run, where the real GoogleApi runs it over its connection to Play
     * services.
     */
    public Task doRead(t_2 call) {
        return unavailable();
    }

    public Task doWrite(t_2 call) {
        return unavailable();
    }

    private Task unavailable() {
        l8.r task = new l8.r();
        task.n(new f_2(new Status(API_UNAVAILABLE, "Play services are not available here")));
        return task;
    }
}
