/*
 * Content observer whose change callback records the change in one of two shared places, chosen by
 * the mode given at construction.
 */
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final int mode;

    public ContentChangeObserver(Handler handler, int mode) {
        super(handler);
        this.mode = mode;
    }

    @Override
    public final void onChange(boolean selfChange) {
        int currentMode = this.mode;
        // Mode 0 sets FlagSyncState.CHANGED, and any other mode increments l1_2.i.
        if (currentMode == 0) {
            FlagSyncState.CHANGED.set(true);
        } else {
            l1_2.i.incrementAndGet();
        }
    }
}
