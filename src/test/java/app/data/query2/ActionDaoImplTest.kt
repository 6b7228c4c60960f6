/*
 * Runs the ActionDao queries against an in-memory Room database of AppDatabase, which is closed
 * after each test. The test inserts four actions, checks every lookup and count against them, then
 * updates and deletes until the table is empty. Order matters, because each step relies on the
 * rows left by the one before.
 */
package app.data.query2

import androidx.room.Room
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The action library queries through the app's ActionDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionDaoImplTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = db.actionDao()

    @After
    fun close() = db.close()

    @Test
    fun actionQueriesByTypeCountsLookupsAndHomebrew() = runBlocking {
        val fire = ActionEntity(sourceUid = "open5e:fire-bolt", name = "Fire Bolt", type = ActionKind.SPELL, actionType = ActionCategory.ACTION, imageUrl = "http://x/f.png")
        val fireId = dao.insertAction(fire)
        // This copy of fire reuses fireId, so insertActions ignores it on conflict and the stored
        // name stays Fire Bolt; only Dodge and Shove are added.
        dao.insertActions(listOf(
            ActionEntity(name = "Dodge", type = ActionKind.ABILITY, actionType = ActionCategory.ACTION),
            ActionEntity(name = "Shove", type = ActionKind.ATTACK, actionType = ActionCategory.BONUS),
            fire.copy(id = fireId, name = "ignored on conflict"),
        ))
        val brewId = dao.insertAction(ActionEntity(name = "My Smite", type = ActionKind.SPELL, actionType = ActionCategory.BONUS, isHomebrew = true))

        // Only the two spells come back, Fire Bolt before My Smite.
        assertEquals(listOf("Fire Bolt", "My Smite"), dao.getActionsByType(ActionKind.SPELL).first().map { it.name })
        assertEquals(4, dao.getActionsCount())
        assertEquals(1, dao.getHomebrewCount())
        // Only Fire Bolt has an image URL, so both image queries count or return that one row.
        assertEquals(1, dao.getSrdImageUrlCount())
        assertEquals(listOf("Fire Bolt"), dao.getImagePrefetchCandidates().map { it.name })
        assertEquals(4, dao.getAllActions().first().size)
        assertEquals(ActionCategory.BONUS, dao.getActionById(brewId)!!.actionType)
        assertEquals(fireId, dao.getActionByName("Fire Bolt")!!.id)
        assertEquals(fireId, dao.getActionBySourceUid("open5e:fire-bolt")!!.id)
        // The homebrew snapshot holds only My Smite, and its syncUid leads back to the same row.
        val brew = dao.getHomebrewActionsSnapshot().single()
        assertEquals(brewId, dao.getActionBySyncUid(brew.syncUid)!!.id)
        // Names with no row are dropped, so only Fire Bolt's id and name come back.
        assertEquals(listOf(ActionIdName(fireId, "Fire Bolt")), dao.getActionsByNames(listOf("Fire Bolt", "Nope")))

        dao.updateAction(brew.copy(description = "Radiant"))
        assertEquals("Radiant", dao.getActionById(brewId)!!.description)
        dao.deleteAction(dao.getActionById(brewId)!!)
        assertNull(dao.getActionById(brewId))
        // The homebrew row was deleted just above, so removing the non-homebrew rows leaves the
        // table empty.
        dao.deleteNonHomebrewActions()
        assertEquals(0, dao.getActionsCount())
        // brew still carries brewId, so it goes back in under that id.
        dao.insertAction(brew)
        dao.deleteHomebrewActions()
        dao.deleteAllActions()
        // After deleteHomebrewActions, deleteAllActions runs on an empty table and the homebrew
        // count stays 0.
        assertEquals(0, dao.getHomebrewCount())
    }
}
