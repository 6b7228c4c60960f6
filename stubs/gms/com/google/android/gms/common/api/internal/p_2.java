// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (Play services basement) as a shrunk build
// names it: accept(client, completion source).
package com.google.android.gms.common.api.internal;

public interface p_2 {
    void accept(Object client, Object completionSource);
}
