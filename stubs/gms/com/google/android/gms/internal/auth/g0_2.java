// Stand-in for a Play services auth API call (BaseImplementation.ApiMethodImpl) as a shrunk build names it:
// c(service) makes the call on the auth service.
package com.google.android.gms.internal.auth;

public abstract class g0_2 extends com.google.android.gms.common.api.internal.BasePendingResult {
    public g0_2(com.google.android.gms.common.api.r client) {
        super(client);
    }

    public abstract void c(f0_2 service);
}
