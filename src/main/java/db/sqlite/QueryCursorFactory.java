/*
 * Creates cursors for SQLite queries and binds arguments in one of three ways, chosen by kind and
 * the target passed at construction. Kind 0 and the default bind arguments into the query
 * themselves and then build an SQLiteCursor from the driver, edit table and query. Kind 1 leaves
 * cursor creation entirely to a CursorCreator.
 */
package db.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

/**
 * Usage(kind):
 *   0 — hands the query to an observer, then creates a plain cursor
 *   1 — delegates cursor creation to a {@link CursorCreator}
 *   other — binds the arguments held by a query binding, then creates a plain cursor
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {

    public final int kind;
    public final Object target;

    public QueryCursorFactory(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Cursor newCursor(
            final SQLiteDatabase db,
            final SQLiteCursorDriver masterQuery,
            final String editTable,
            final SQLiteQuery query) {
        return switch (kind) {
            case 0 -> {
                final var observer = (androidx.sqlite.db.SupportSQLiteQuery) target;
                final DatabaseHolder.Companion companion = DatabaseHolder.Companion;
                // requireNonNull throws before any binding when the query is null. The wrapper
                // routes the bindTo calls onto the SQLiteQuery.
                observer.bindTo(new SqliteProgramWrapper(Objects.requireNonNull(query)));
                yield new SQLiteCursor(masterQuery, editTable, query);
            }
            case 1 -> {
                final var creator = (CursorCreator) target;
                final DatabaseHolder.Companion companion = DatabaseHolder.Companion;
                // The creator's result is cast to Cursor, so it must return one.
                yield (Cursor) creator.create(db, masterQuery, editTable, query);
            }
            default -> {
                final b6.c_2.c_3 binding = (b6.c_2.c_3) target;
                // binding types: 1 long, 2 double, 3 string, 4 blob, 5 null
                final int length = binding.e.length;
                // SQLite parameters are numbered from 1, so slot 0 of each array is skipped and
                // index maps straight to the parameter. For example, e = {0, 1, 3} binds f[1] as
                // parameter 1 and h[2] as parameter 2.
                for (int index = 1; index < length; index++) {
                    // A type code outside 1 to 5 leaves that parameter unbound. The array for each
                    // code present must reach that index.
                    final int type = binding.e[index];
                    if (type == 1) {
                        query.bindLong(index, binding.f[index]);
                    } else if (type == 2) {
                        query.bindDouble(index, binding.g[index]);
                    } else if (type == 3) {
                        query.bindString(index, binding.h[index]);
                    } else if (type == 4) {
                        query.bindBlob(index, binding.i[index]);
                    } else if (type == 5) {
                        query.bindNull(index);
                    }
                }
                yield new SQLiteCursor(masterQuery, editTable, query);
            }
        };
    }
}
