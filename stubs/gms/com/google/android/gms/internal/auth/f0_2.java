// Stand-in for Play services auth's IAuthService proxy as a shrunk build names it.
package com.google.android.gms.internal.auth;

import android.os.IBinder;

public final class f0_2 extends a_2 {
    public f0_2(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.internal.IAuthService");
    }
}
