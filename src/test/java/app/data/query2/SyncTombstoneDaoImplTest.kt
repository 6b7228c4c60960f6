/*
 * Records two sync tombstones through SyncTombstoneDao and reads them back in order of their
 * deletedAt values, not in the order they were inserted.
 */
package app.data.query2

import androidx.room.Room
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.model.SyncTombstoneEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sync tombstones through the app's SyncTombstoneDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncTombstoneDaoImplTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = db.syncTombstoneDao()

    @After
    fun close() = db.close()

    @Test
    fun tombstonesAreRecordedInDeletionOrder() = runBlocking {
        // The result is compared as a number greater than zero, taken as a valid new row id.
        assertTrue(dao.insert(SyncTombstoneEntity(entityType = "note", entityUid = "n-1", deletedAt = 20)) > 0)
        dao.insert(SyncTombstoneEntity(entityType = "character", entityUid = "c-1", deletedAt = 10))
        // The note was inserted first with deletedAt 20 and the character second with 10, yet the
        // character comes first, so getAll orders by deletedAt ascending.
        assertEquals(listOf("character" to "c-1", "note" to "n-1"), dao.getAll().map { it.entityType to it.entityUid })
    }
}
