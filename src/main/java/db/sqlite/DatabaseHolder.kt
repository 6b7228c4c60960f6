/*
 * Adapts a framework SQLiteDatabase to SupportDatabase, mostly by direct delegation, so
 * transactions, version, page size and similar state live only in the wrapped database. Queries
 * are the exception: SupportSQLiteQuery objects run through rawQueryWithFactory with no selection
 * arguments, and the cursor factory binds the query's own arguments. String queries are wrapped in
 * SimpleSQLiteQuery and take the same path. The session-based transaction start uses two reflected
 * methods held in companion lazies shared by all instances, and falls back to beginTransaction
 * when either is null.
 */
package db.sqlite

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.sqlite.db.SimpleSQLiteQuery

import java.lang.reflect.Method
import java.util.Locale
import java.util.Objects

import core.MapFactory

import sqlitedb.SupportDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

import sqlitesupport.MethodLookup

/**
 * Wraps a framework [SQLiteDatabase] and forwards the calls to it.
 */
class DatabaseHolder(
    @JvmField val database: SQLiteDatabase,
) : SupportDatabase {
    override fun close() = database.close()

    /**
     * CursorCreator kind 0 is wrapped in QueryCursorFactory kind 1, which calls
     * CursorCreator.create. supportQuery then binds its arguments into the SQLiteQuery the driver
     * compiled.
     */
    override fun query(supportQuery: SupportSQLiteQuery): Cursor {
        val cursor: Cursor = database.rawQueryWithFactory(
            /* cursorFactory = */ QueryCursorFactory(CursorCreator(supportQuery, 0), 1),
            /* sql = */ supportQuery.getSql(),
            /* selectionArgs = */ EMPTY_ARGS,
            /* editTable = */ "",
        )
        return cursor
    }

    override fun inTransaction() = database.inTransaction()

    override val isWriteAheadLoggingEnabled get() = database.isWriteAheadLoggingEnabled

    override val isOpen get() = database.isOpen

    /**
     * The framework compiles the SQL first, so invalid SQL fails here before any wrapper exists.
     * requireNonNull rejects a null platform result.
     */
    override fun compileStatement(sql: String): SupportSQLiteStatement =
        SqlStatementWrapper(Objects.requireNonNull(database.compileStatement(sql)))

    override fun execSQL(sql: String) = database.execSQL(sql)

    override fun beginTransaction() = database.beginTransaction()

    override fun beginTransactionNonExclusive() = database.beginTransactionNonExclusive()

    override fun beginTransactionWithSessionFallback() {
        // Starts the transaction on the database's session when both reflected methods exist,
        // otherwise falls back to a plain transaction.
        val zero = 0
        // Both lazies are checked before anything is invoked, so if either method is missing,
        // control reaches beginTransaction below.
        if ((getSessionMethod as Lazy<*>).value as Method? != null) {
            if ((acquireSessionMethod as Lazy<*>).value as Method? != null) {
                val beginMethod = (getSessionMethod as Lazy<*>).value as Method
                val sessionGetter = (acquireSessionMethod as Lazy<*>).value as Method
                // The method from acquireSessionMethod is called on the database to obtain the
                // session. The method from getSessionMethod is then called on that session with 0,
                // null, 0, null.
                val session = sessionGetter.invoke(database)
                if (session != null) {
                    beginMethod.invoke(session, zero, null, zero, null)
                    return
                }
                // When the session is null, this calls a_2.s with the message and returns without
                // reaching the plain beginTransaction fallback.
                io.ktor.http.a_2.s("Required value was null.")
                return
            }
        }
        beginTransaction()
    }

    override fun endTransaction() = database.endTransaction()

    override fun setTransactionSuccessful() = database.setTransactionSuccessful()

    /**
     * This overload passes the query itself to QueryCursorFactory with kind 0, not a
     * CursorCreator, and passes cancellationSignal on to the framework.
     */
    override fun query(supportQuery: SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor {
        val cursor: Cursor = database.rawQueryWithFactory(
            /* cursorFactory = */ QueryCursorFactory(supportQuery, 0),
            /* sql = */ supportQuery.getSql(),
            /* selectionArgs = */ EMPTY_ARGS,
            /* editTable = */ "",
            /* cancellationSignal = */ cancellationSignal,
        )
        return cursor
    }

    // The members below forward to the framework database as they are; Room and the migrations
    // call them through SupportSQLiteDatabase.
    override fun beginTransactionWithListener(transactionListener: SQLiteTransactionListener) =
        database.beginTransactionWithListener(transactionListener)

    override fun beginTransactionWithListenerNonExclusive(transactionListener: SQLiteTransactionListener) =
        database.beginTransactionWithListenerNonExclusive(transactionListener)

    override val isDbLockedByCurrentThread get() = database.isDbLockedByCurrentThread

    override fun yieldIfContendedSafely() = database.yieldIfContendedSafely()

    override fun yieldIfContendedSafely(sleepAfterYieldDelayMillis: Long) = database.yieldIfContendedSafely(sleepAfterYieldDelayMillis)

    override var version: Int
        get() = database.version
        set(value) {
            database.version = value
        }

    override val maximumSize get() = database.maximumSize

    /**
     * Returns the limit read back from the database, not the requested numBytes, so callers see
     * the value the framework actually kept.
     */
    override fun setMaximumSize(numBytes: Long): Long {
        database.setMaximumSize(numBytes)
        return database.maximumSize
    }

    override var pageSize: Long
        get() = database.pageSize
        set(value) {
            database.pageSize = value
        }

    /**
     * No arguments are attached. The SQL goes through query(SupportSQLiteQuery), which ends in
     * CursorCreator's binding step.
     */
    override fun query(query: String): Cursor = query(SimpleSQLiteQuery(query))

    /**
     * bindArgs travel inside SimpleSQLiteQuery and are bound when the cursor is created, not
     * passed as selectionArgs.
     */
    override fun query(query: String, bindArgs: Array<out Any?>): Cursor = query(SimpleSQLiteQuery(query, bindArgs))

    /**
     * conflictAlgorithm is passed through to insertWithOnConflict with a null nullColumnHack. The
     * result is the new row ID, or -1 when the framework reports an error.
     */
    override fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long =
        database.insertWithOnConflict(table, null, values, conflictAlgorithm)

    /**
     * Each where argument is converted with toString and nulls stay null, so arrayOf(5, null)
     * becomes ["5", null]. A null whereArgs stays null.
     */
    override fun delete(table: String, whereClause: String?, whereArgs: Array<out Any?>?): Int =
        database.delete(table, whereClause, whereArgs?.map { it?.toString() }?.toTypedArray())

    /**
     * Where arguments are converted the same way as in delete before updateWithOnConflict runs.
     */
    override fun update(table: String, conflictAlgorithm: Int, values: ContentValues, whereClause: String?, whereArgs: Array<out Any?>?): Int =
        database.updateWithOnConflict(table, values, whereClause, whereArgs?.map { it?.toString() }?.toTypedArray(), conflictAlgorithm)

    override fun execSQL(sql: String, bindArgs: Array<out Any?>) = database.execSQL(sql, bindArgs)

    override val isReadOnly get() = database.isReadOnly

    override fun needUpgrade(newVersion: Int) = database.needUpgrade(newVersion)

    override val path: String? get() = database.path

    override fun setLocale(locale: Locale) = database.setLocale(locale)

    override fun setMaxSqlCacheSize(cacheSize: Int) = database.setMaxSqlCacheSize(cacheSize)

    override fun setForeignKeyConstraintsEnabled(enabled: Boolean) = database.setForeignKeyConstraintsEnabled(enabled)

    override fun enableWriteAheadLogging() = database.enableWriteAheadLogging()

    override fun disableWriteAheadLogging() = database.disableWriteAheadLogging()

    override val attachedDbs: List<android.util.Pair<String, String>>? get() = database.attachedDbs

    override val isDatabaseIntegrityOk get() = database.isDatabaseIntegrityOk

    companion object {
        /**
         * Passed as selectionArgs on both query paths, because arguments are bound through the
         * cursor factory instead.
         */
        val EMPTY_ARGS = arrayOf<String>()

        /**
         * Held as Any and cast to Lazy on each read. Its value is the method invoked on the
         * database to obtain a session.
         */
        val acquireSessionMethod: Any = MapFactory.lazy(LazyThreadSafetyMode.NONE, MethodLookup(1))

        /**
         * Its value is the method invoked on the session to begin the transaction.
         */
        val getSessionMethod: Any = MapFactory.lazy(LazyThreadSafetyMode.NONE, MethodLookup(2))
    }
}
