// Stand-in for the flag-sync state of Play services' Phenotype flags as a shrunk build names it: CHANGED is set
// when the flag content changes.
package com.google.android.gms.internal.auth;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSyncState {
    public static final AtomicBoolean CHANGED = new AtomicBoolean();
}
