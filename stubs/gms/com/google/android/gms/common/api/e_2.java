// Stand-in for com.google.android.gms.common.api.Api.Client (Play services basement) as a shrunk build names it.
package com.google.android.gms.common.api;

public interface e_2 {
    void disconnect(String reason);
}
