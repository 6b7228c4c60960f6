/*
 * Opens a database file named "notes.db" through OpenHelperFactory, with a version-1 callback that
 * creates a notes table, and checks that the returned database is a DatabaseHolder. Rows are
 * inserted through one compiled statement, bound again for each value, and read back with a
 * bound-argument query inside a read-only transaction. The first insert gets id 1 and the second
 * id 2, so the filter id > 1 matches only "second", and the count is 1.
 */
package db.sqlite

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A database file opened through the app's framework open helper: created, written, queried with bound arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrameworkOpenHelperTest {
    @Test
    fun opensCreatesWritesAndQueriesThroughTheWrappers() {
        // Version 1 with no upgrade steps; onCreate runs only when the file has no schema yet.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY, body TEXT NOT NULL)")
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name("notes.db").callback(callback).build()
        val helper = OpenHelperFactory().create(config)
        val db = helper.writableDatabase
        assertTrue(db is DatabaseHolder)
        // use closes the statement after both inserts.
        db.compileStatement("INSERT INTO notes (body) VALUES (?)").use { insert ->
            listOf("first", "second").forEach { insert.bindString(1, it); insert.executeInsert() }
        }
        // The read-only transaction is ended by endTransaction once the cursor is closed.
        db.beginTransactionReadOnly()
        db.query(SimpleSQLiteQuery("SELECT body FROM notes WHERE id > ?", arrayOf(1))).use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("second", cursor.getString(0))
            assertEquals(1, cursor.count)
        }
        db.endTransaction()
        // The version read back is the callback's 1, stored when the file was created.
        assertEquals(1, db.version)
        helper.close()
    }
}
