// Stand-in for com.google.android.gms.common.api.internal.ConnectionCallbacks (Play services basement) as a shrunk
// build names it.
package com.google.android.gms.common.api.internal;

public interface e_2 {
}
