/*
 * SQLite open callback whose only work is in onOpen; onCreate and onUpgrade do nothing.
 */
package app.decorator;

public final class VersionedDbCallback extends androidx.sqlite.db.SupportSQLiteOpenHelper.Callback {
    public final int version;

    /**
     * The second argument goes to the superclass as the schema version; the first is kept for
     * onOpen.
     */
    public VersionedDbCallback(int i, int i2) {
        super(i2);
        this.version = i;
    }

    @Override
    public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase databaseHolder) {
    }

    @Override
    public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase databaseHolder) {
        int i = this.version;
        // Only values below 1, such as 0 or -1, are written; a stored 3 leaves the database
        // version unchanged.
        if (i < 1) {
            databaseHolder.setVersion(i);
        }
    }

    @Override
    public final void onUpgrade(androidx.sqlite.db.SupportSQLiteDatabase databaseHolder, int i, int i2) {
    }
}
