// Stands in for the shrunk androidx.sqlite SupportSQLiteStatement (the real interface under its obfuscated name).
package z5;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface i_2 extends g_2, SupportSQLiteStatement {
}
