/*
 * Adds, lists and removes favourites through FavoriteDao on an in-memory database. A favourite
 * refers to an action id, so one action is inserted first through actionDao. The same id is then
 * added twice, removed, added again and cleared.
 */
package app.data.query2

import androidx.room.Room
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import com.zaltetec.app.data.model.FavoriteEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Favourites through the app's FavoriteDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteDaoImplTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = db.favoriteDao()

    @After
    fun close() = db.close()

    @Test
    fun favouritesAreAddedListedAndRemoved() = runBlocking {
        // The row id returned here is the actionId that every favourite below refers to.
        val bolt = db.actionDao().insertAction(ActionEntity(name = "Fire Bolt", type = ActionKind.SPELL, actionType = ActionCategory.ACTION))
        dao.addFavorite(FavoriteEntity(actionId = bolt, updatedAt = 5))
        dao.addFavorite(FavoriteEntity(actionId = bolt, updatedAt = 9))
        assertTrue(dao.isFavorite(bolt))
        assertEquals(listOf(bolt), dao.getAllFavoriteIds().first())
        assertEquals(5L, dao.getAllFavoritesSnapshot().single().updatedAt)

        // Removal takes the action id, not a FavoriteEntity.
        dao.removeFavorite(bolt)
        assertFalse(dao.isFavorite(bolt))
        // Re-added after removal, so the empty list at the end comes from deleteAllFavorites.
        dao.addFavorite(FavoriteEntity(actionId = bolt))
        dao.deleteAllFavorites()
        assertEquals(emptyList<Long>(), dao.getAllFavoriteIds().first())
    }
}
