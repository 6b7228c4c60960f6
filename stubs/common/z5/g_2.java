// Stands in for the shrunk androidx.sqlite SupportSQLiteProgram under its obfuscated method names (C bindBlob,
// a bindLong, b bindNull, i bindString, m bindDouble); the real names call them.
package z5;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface g_2 extends SupportSQLiteProgram {
    void C(int index, byte[] value);

    void a(int index, long value);

    void b(int index);

    void i(int index, String value);

    void m(int index, double value);

    @Override
    default void bindBlob(int index, byte[] value) {
        C(index, value);
    }

    @Override
    default void bindLong(int index, long value) {
        a(index, value);
    }

    @Override
    default void bindNull(int index) {
        b(index);
    }

    @Override
    default void bindString(int index, String value) {
        i(index, value);
    }

    @Override
    default void bindDouble(int index, double value) {
        m(index, value);
    }
}
