/*
 * Checks FavoriteToggler's sync tombstones in an in-memory Room database. Unfavouriting an action
 * records a tombstone for it, and favouriting it again deletes that tombstone.
 */
package app.sync3

import androidx.room.Room
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Favourites and their sync tombstones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteTogglerTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val toggler = FavoriteToggler(db.favoriteDao(), db.actionDao(), db.syncTombstoneDao())

    @After
    fun close() = db.close()

    @Test
    fun refavouritingRemovesTheTombstone() = runBlocking {
        // The tombstone uid is built from sourceUid, giving srd:fireball below, not from the row
        // id that insertAction returns.
        val id = db.actionDao().insertAction(ActionEntity(sourceUid = "fireball", name = "Огненный шар", type = ActionKind.values()[0],
            actionType = ActionCategory.ACTION))
        // The first toggle favourites the action; the second unfavourites it and writes the
        // tombstone.
        toggler.toggleFavorite(id)
        toggler.toggleFavorite(id)
        assertEquals(listOf("srd:fireball"), db.syncTombstoneDao().getAll().map { it.entityUid })
        // A third toggle favourites the action again, and the tombstone is gone.
        toggler.toggleFavorite(id)
        assertEquals(emptyList<String>(), db.syncTombstoneDao().getAll().map { it.entityUid })
    }
}
