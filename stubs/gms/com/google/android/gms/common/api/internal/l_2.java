// Stand-in for com.google.android.gms.common.api.internal.OnConnectionFailedListener (Play services basement) as
// a shrunk build names it.
package com.google.android.gms.common.api.internal;

public interface l_2 {
}
