// Stands in for the shrunk androidx.sqlite SupportSQLiteOpenHelper.Callback's static part (z5.c_2.a = its
// deleteDatabaseFile, private in the real class).
package z5;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public final class c_2 {
    private c_2() {
    }

    /** Deletes a database file and its journal files; in-memory and blank names are skipped. */
    public static void a(String fileName) {
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().isEmpty()) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
