/*
 * Adapts Android's SQLiteOpenHelper to Room's SupportSQLiteOpenHelper. The settings live in the
 * abstract DatabaseSlot, and the inner Helper is the only object that subclasses SQLiteOpenHelper.
 * The nested holder slot, whose class has the same simple name, keeps one wrapper per open
 * connection, so callers and callbacks share it. Every open goes through getSupportDatabase, which
 * reopens after an upgrade or downgrade. Callback failures are wrapped together with the event
 * they came from, so the open path can tell them apart from a file that will not open.
 */
package db.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * The framework open helper that [OpenHelperFactory] makes: it opens the database through
 * Android's [SQLiteOpenHelper] and hands Room each opened database wrapped in a [DatabaseHolder].
 * The [Helper] is made on the first open; an open that fails is retried once, and where data loss
 * is allowed a database that still can't be opened is deleted and created anew.
 */
class FrameworkOpenHelper(
    context: Context,
    name: String?,
    openCallback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean,
) : DatabaseSlot(context, name, openCallback, useNoBackupDirectory, allowDataLossOnRecovery), z5.f_2 {
    /** SupplierLambda kind 0 makes the [Helper] on the first open. */
    @Suppress("UNCHECKED_CAST")
    private val lazyHelper = lazy(SupplierLambda(this, 0)) as Lazy<Helper>

    /**
     * Reading this property creates the helper. close and setWriteAheadLoggingEnabled check
     * isInitialized first, so they never create a helper just to act on it.
     */
    private val helper: Helper by lazyHelper

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        // Before the first open, only the stored flag changes. After it, the live helper gets the
        // setting as well.
        if (lazyHelper.isInitialized()) helper.setWriteAheadLoggingEnabled(enabled)
        writeAheadLoggingEnabled = enabled
    }

    /**
     * The name passed in; a null name gives SQLiteOpenHelper an in-memory database.
     */
    override val databaseName: String? get() = name

    /**
     * Each access goes through getSupportDatabase. The first access creates the helper and opens
     * the file.
     */
    override val writableDatabase get() = helper.getSupportDatabase(true)

    override val readableDatabase get() = helper.getSupportDatabase(false)

    override fun close() {
        // Closing before any open does nothing and creates no helper.
        if (lazyHelper.isInitialized()) helper.close()
    }

    /** Keeps the [DatabaseHolder] of the open database, so each callback gets the same wrapper. */
    open class DatabaseSlot(@JvmField var holder: DatabaseHolder?) {
        /**
         * Keeps the current holder while it wraps the same database. Any other database, for
         * example after a reopen, gets a new holder, which then replaces the old one.
         */
        fun wrap(database: SQLiteDatabase): DatabaseHolder {
            val current = holder
            return if (current == null || current.database != database) DatabaseHolder(database).also { holder = it } else current
        }
    }
}

/**
 * The open helper's settings and its [Helper], under the name SupplierLambda kind 0 reads them by; [Callback] is the
 * holder slot that kind 0 hands the helper.
 */
abstract class DatabaseSlot(
    val context: Context,
    val name: String?,
    val openCallback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
) {
    // Its setter is renamed on the JVM: setWriteAheadLoggingEnabled is the open helper's own method.
    @set:JvmName("writeAheadLoggingEnabled")
    var writeAheadLoggingEnabled = false
        /**
         * Only subclasses can change the flag, through setWriteAheadLoggingEnabled.
         */
        protected set

    /** The holder slot under the name SupplierLambda kind 0 makes it by. */
    class Callback(holder: DatabaseHolder?) : FrameworkOpenHelper.DatabaseSlot(holder)

    /**
     * Passes callback.version as the schema version, so SQLiteOpenHelper runs onUpgrade or
     * onDowngrade whenever the file's version differs from it. The error handler gets the same
     * callback and slot.
     */
    class Helper(
        val context: Context,
        name: String?,
        val slot: FrameworkOpenHelper.DatabaseSlot,
        val callback: SupportSQLiteOpenHelper.Callback,
        val allowDataLossOnRecovery: Boolean,
    ) : SQLiteOpenHelper(context, name, null, callback.version, CorruptionHandler(callback, slot)) {
        /**
         * Set by onUpgrade or onDowngrade during one open, and reset at the start of every
         * getSupportDatabase call.
         */
        private var migrated = false
        /**
         * True once onOpen has run since the last close. It limits directory creation to the first
         * open.
         */
        private var opened = false

        /**
         * Shares one lock with close, so a reopen after a migration cannot interleave with another
         * thread's open or close.
         */
        @Synchronized
        fun getSupportDatabase(writable: Boolean): DatabaseHolder {
            migrated = false
            val db = openDatabase(writable)
            // After a migration the connection is reopened, so onOpen runs on the migrated schema.
            if (migrated) {
                // Example: the file is at version 3 and the callback at 4. The first open runs
                // onUpgrade, and onOpen skips the callback. After the close, the recursive call
                // resets migrated, finds version 4, and so reaches onOpen's callback.
                close()
                return getSupportDatabase(writable)
            }
            // Wrapping through the slot returns the same holder that the callbacks received during
            // this open.
            return slot.wrap(db)
        }

        private fun openDatabase(writable: Boolean): SQLiteDatabase {
            val name = databaseName
            // For a named database, the parent directory is created before the first open so that
            // SQLite can create the file there. A null name skips this step.
            if (name != null && !opened) context.getDatabasePath(name).parentFile?.mkdirs()
            try {
                return open(writable)
            } catch (t: Throwable) {
                // super.close releases any half-open connection but, unlike this class's close,
                // leaves the holder slot and the opened flag alone.
                super.close()
            }
            try {
                // Waits half a second before retrying. An interrupt only ends the wait early.
                Thread.sleep(500)
            } catch (e: InterruptedException) {
                // the retry follows anyway
            }
            // A successful retry returns at once. A failure closes the helper again and becomes
            // retryError.
            val retryError = try {
                return open(writable)
            } catch (t: Throwable) {
                super.close()
                t
            }
            // A callback failure rethrows its cause unless that cause is an SQLiteException from
            // onOpen. Any other failure rethrows unless it is an SQLiteException on a named
            // database with data loss allowed. Only failures that pass these tests reach the
            // delete.
            if (retryError is CallbackException) {
                // A failing callback other than onOpen is the caller's error, not a damaged file.
                if (retryError.event != DatabaseEvent.ON_OPEN || retryError.cause !is SQLiteException) throw retryError.cause
            } else if (retryError !is SQLiteException || name == null || !allowDataLossOnRecovery) {
                throw retryError
            }
            // Context.deleteDatabase also removes the journal and side files. The next open then
            // finds no file and builds the schema through onCreate.
            context.deleteDatabase(name)
            // A callback failure on this last attempt is thrown as its cause. Any other failure
            // propagates unchanged.
            try {
                return open(writable)
            } catch (e: CallbackException) {
                throw e.cause
            }
        }

        /**
         * On a new connection, either call runs SQLiteOpenHelper's configure, create or migrate,
         * and open callbacks.
         */
        private fun open(writable: Boolean): SQLiteDatabase = if (writable) super.getWritableDatabase() else super.getReadableDatabase()

        /**
         * Inline, so the block runs inside the calling override. Any throwable it raises, errors
         * included, is rethrown wrapped with the event.
         */
        private inline fun run(event: DatabaseEvent, block: () -> Unit) {
            try {
                block()
            } catch (t: Throwable) {
                throw CallbackException(event, t)
            }
        }

        override fun onConfigure(db: SQLiteDatabase) {
            // A differing version means a migration is about to run on this connection, and
            // getSupportDatabase will close and reopen it afterwards. For that connection, the
            // statement cache is shrunk to a single entry.
            if (!migrated && callback.version != db.version) db.setMaxSqlCacheSize(1)
            run(DatabaseEvent.ON_CONFIGURE) { callback.onConfigure(slot.wrap(db)) }
        }

        /**
         * A file created fresh leaves migrated false, so onOpen runs the callback on this same
         * connection.
         */
        override fun onCreate(db: SQLiteDatabase) = run(DatabaseEvent.ON_CREATE) { callback.onCreate(slot.wrap(db)) }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Setting the flag makes onOpen skip the callback and makes getSupportDatabase reopen
            // the connection.
            migrated = true
            run(DatabaseEvent.ON_UPGRADE) { callback.onUpgrade(slot.wrap(db), oldVersion, newVersion) }
        }

        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // A downgrade is handled like an upgrade: the same flag leads to the same reopen.
            migrated = true
            run(DatabaseEvent.ON_DOWNGRADE) { callback.onDowngrade(slot.wrap(db), oldVersion, newVersion) }
        }

        override fun onOpen(db: SQLiteDatabase) {
            // The callback's onOpen is skipped on a migrated connection, because that connection
            // is about to be closed. opened is set either way.
            if (!migrated) run(DatabaseEvent.ON_OPEN) { callback.onOpen(slot.wrap(db)) }
            opened = true
        }

        @Synchronized
        override fun close() {
            // Clearing the holder makes the next open wrap its database anew. Resetting opened
            // lets the next open create the directory again if needed.
            super.close()
            slot.holder = null
            opened = false
        }
    }

    /** A failure of one open-helper callback, kept apart from a failure to open the file. */
    class CallbackException(val event: DatabaseEvent, override val cause: Throwable) : RuntimeException(cause)
}

/** The statement wrapper under the name DatabaseHolder gives it. */
typealias SqlStatementWrapper = SqliteStatementWrapper

/** The shrunk build's accessor of a query's SQL. */
fun SupportSQLiteQuery.getSql(): String = sql
