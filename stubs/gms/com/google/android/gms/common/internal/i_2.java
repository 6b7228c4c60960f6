// Stand-in for com.google.android.gms.common.internal.ClientSettings (Play services basement) as a shrunk build
// names it.
package com.google.android.gms.common.internal;

public final class i_2 {
}
