/*
 * Adapts an Android SQLiteProgram to the z5.g_2 binding interface. Each bind, clear and close call
 * is forwarded unchanged, with the same 1-based index.
 */
package db.sqlite;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramWrapper implements z5.g_2 {

    public final SQLiteProgram program;

    public SqliteProgramWrapper(final SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void C(final int index, final byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public final void a(final int index, final long value) {
        program.bindLong(index, value);
    }

    @Override
    public final void b(final int index) {
        program.bindNull(index);
    }

    @Override
    public final void close() {
        // Closing the wrapper closes the underlying program, so no further binding can go through
        // it afterwards.
        program.close();
    }

    @Override
    public final void i(final int index, final String value) {
        program.bindString(index, value);
    }

    @Override
    public final void m(final int index, final double value) {
        program.bindDouble(index, value);
    }

    @Override
    public final void clearBindings() {
        program.clearBindings();
    }
}
