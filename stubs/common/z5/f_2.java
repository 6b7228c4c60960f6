// Stands in for the shrunk androidx.sqlite SupportSQLiteOpenHelper (the real interface under its obfuscated name).
package z5;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface f_2 extends SupportSQLiteOpenHelper {
}
