// Stand-in for com.google.android.gms.common.api.PendingResult (Play services basement) as a shrunk build names it.
package com.google.android.gms.common.api;

public interface v_2 {
}
