package db.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.CancellationSignal

import java.lang.reflect.Method
import java.util.Objects

import core.LazyMode
import core.LazyValue
import core.MapFactory

import sqlitedb.SupportDatabase
import sqlitedb.SupportQuery
import sqlitedb.SupportStatement

import sqlitesupport.MethodLookup

/**
 * Wraps a framework [SQLiteDatabase] and forwards the calls to it.
 */
class DatabaseHolder(
    val database: SQLiteDatabase,
) : SupportDatabase {
    override fun close() = database.close()

    /**
     * Arguments are not passed as selectionArgs. CursorCreator kind 0 binds them from supportQuery
     * when the cursor is created, so EMPTY_ARGS is always used.
     */
    override fun query(supportQuery: SupportQuery): Cursor {
        val cursor: Cursor = database.rawQueryWithFactory(
            /* cursorFactory = */ QueryCursorFactory(CursorCreator(supportQuery, 0), 1),
            /* sql = */ supportQuery.getSql(),
            /* selectionArgs = */ EMPTY_ARGS,
            /* editTable = */ null,
        )
        return cursor
    }

    override fun inTransaction() = database.inTransaction()

    override fun isWriteAheadLoggingEnabled() = database.isWriteAheadLoggingEnabled

    override fun isOpen() = database.isOpen

    override fun compileStatement(sql: String): SupportStatement =
        SqlStatementWrapper(Objects.requireNonNull(database.compileStatement(sql)))

    override fun execSQL(sql: String) = database.execSQL(sql)

    override fun beginTransaction() = database.beginTransaction()

    override fun beginTransactionNonExclusive() = database.beginTransactionNonExclusive()

    override fun beginTransactionWithSessionFallback() {
        // Starts the transaction on the database's session when both reflected methods exist,
        // otherwise falls back to a plain transaction.
        val zero = 0
        // Both reflected methods must resolve. If either lookup yields null, a plain
        // beginTransaction is used instead.
        if ((getSessionMethod as LazyValue<*>).value as Method? != null) {
            if ((acquireSessionMethod as LazyValue<*>).value as Method? != null) {
                val beginMethod = (getSessionMethod as LazyValue<*>).value as Method
                val sessionGetter = (acquireSessionMethod as LazyValue<*>).value as Method
                val session = sessionGetter.invoke(database)
                // A null session is reported by the call below, and the method returns without
                // beginning any transaction.
                if (session != null) {
                    beginMethod.invoke(session, zero, null, zero, null)
                    return
                }
                io.ktor.http.a_2.s("Required value was null.")
                return
            }
        }
        beginTransaction()
    }

    override fun endTransaction() = database.endTransaction()

    override fun setTransactionSuccessful() = database.setTransactionSuccessful()

    /**
     * Same as the other query, except that cancellationSignal can abort the query while it runs.
     */
    override fun query(supportQuery: SupportQuery, cancellationSignal: CancellationSignal): Cursor {
        val cursor: Cursor = database.rawQueryWithFactory(
            /* cursorFactory = */ QueryCursorFactory(supportQuery, 0),
            /* sql = */ supportQuery.getSql(),
            /* selectionArgs = */ EMPTY_ARGS,
            /* editTable = */ null,
            /* cancellationSignal = */ cancellationSignal,
        )
        return cursor
    }

    companion object {
        /**
         * This shared empty array means each query doesn't allocate its own.
         */
        val EMPTY_ARGS = arrayOf<String>()

        val acquireSessionMethod: Any = MapFactory.lazy(LazyMode.NONE, MethodLookup(1))

        val getSessionMethod: Any = MapFactory.lazy(LazyMode.NONE, MethodLookup(2))
    }
}
