// Stands in for the shrunk androidx.sqlite SupportSQLiteOpenHelper.Configuration under its obfuscated field names
// (a context, b name, c callback, d useNoBackupDirectory, e allowDataLossOnRecovery); made from the real one.
package z5;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class d_2 {
    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Callback c;
    public final boolean d;
    public final boolean e;

    public d_2(SupportSQLiteOpenHelper.Configuration configuration) {
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = configuration.callback;
        this.d = configuration.useNoBackupDirectory;
        this.e = configuration.allowDataLossOnRecovery;
    }
}
