// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NoOptions (Play services basement) as a shrunk
// build names it; M = the instance.
package com.google.android.gms.common.api;

public final class d_2 {
    public static final d_2 M = new d_2();
}
