// Other name of com.google.android.gms.common.api.GoogleApi (stand-in: GoogleApi) in a shrunk build.
package com.google.android.gms.common.api;

import android.content.Context;

public class o_2 extends GoogleApi {
    public o_2(Context context, a_2 api, Object options, n_2 settings) {
        super(context, api, options, settings);
    }
}
