// Stands in for the shrunk androidx.sqlite SupportSQLiteOpenHelper.Factory (a = create); a z5.e_2 is a real
// Factory, so Room's builder takes it.
package z5;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface e_2 extends SupportSQLiteOpenHelper.Factory {
    f_2 a(d_2 configuration);

    @Override
    default SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return a(new d_2(configuration));
    }
}
