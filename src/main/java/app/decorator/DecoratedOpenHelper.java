/*
 * Wraps a delegate open helper in Room's AutoClosingRoomOpenHelper, using the AutoCloser held by
 * the config, and forwards every member to that wrapper.
 */
package app.decorator;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** An open helper whose database closes itself when idle for the config's timeout (Room's AutoClosingRoomOpenHelper). */
public final class DecoratedOpenHelper implements z5.f_2 {
    private final AutoClosingRoomOpenHelper helper;

    public DecoratedOpenHelper(z5.f_2 delegate, DecorationConfig config) {
        // Each helper builds its own wrapper, but helpers made from one config share a single
        // AutoCloser.
        this.helper = new AutoClosingRoomOpenHelper(delegate, config.autoCloser);
    }

    @Override public String getDatabaseName() { return helper.getDatabaseName(); }
    @Override public void setWriteAheadLoggingEnabled(boolean enabled) { helper.setWriteAheadLoggingEnabled(enabled); }
    @Override public SupportSQLiteDatabase getWritableDatabase() { return helper.getWritableDatabase(); }
    @Override public SupportSQLiteDatabase getReadableDatabase() { return helper.getReadableDatabase(); }
    /**
     * Closing goes through the wrapper, never straight to the delegate.
     */
    @Override public void close() { helper.close(); }
}
