/*
 * Responds to SQLite corruption reports for a database tracked in a
 * FrameworkOpenHelper.DatabaseSlot. It first makes the slot hold a DatabaseHolder for the reported
 * database. It then closes that holder and passes each database file path it can find to z5.c_2.a.
 */
package db.sqlite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {

    public final FrameworkOpenHelper.DatabaseSlot holder;

    public CorruptionHandler(final androidx.sqlite.db.SupportSQLiteOpenHelper.Callback callback, final FrameworkOpenHelper.DatabaseSlot holder) {
        this.holder = holder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        DatabaseHolder holder = this.holder.holder;
        // A cached holder is reused only when it wraps this same database object; otherwise a new
        // holder replaces it in the slot.
        if (holder == null || !holder.database.equals(dbObj)) {
            holder = new DatabaseHolder(dbObj);
            this.holder.holder = holder;
        }
        SQLiteDatabase db = holder.database;
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + holder + ".path");
        // A database that is not open gives no attached list, so only its own path is passed on.
        if (!db.isOpen()) {
            String dbPath = db.getPath();
            if (dbPath != null) {
                z5.c_2.a(dbPath);
            }
            return;
        }
        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                // The attached list is read before close, while the database is still open.
                attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException ex) {
                // best-effort; proceed to close below
            }
            try {
                holder.close();
            } catch (Exception ex) {
                if (ex instanceof RuntimeException) {
                    // A RuntimeException from close still propagates, but the finally block runs
                    // first, so the paths are handled anyway.
                    throw (RuntimeException) ex;
                }
                // best-effort: an IOException on close is ignored
            }
        } finally {
            // The second element of each attached pair is its file path.
            if (attachedDbs != null) {
                for (Pair<String, String> attached : attachedDbs) {
                    z5.c_2.a(attached.second);
                }
            } else {
                // Without the list, only the main database path is used, and a null path is
                // skipped.
                String dbPath = db.getPath();
                if (dbPath != null) {
                    z5.c_2.a(dbPath);
                }
            }
        }
    }
}
