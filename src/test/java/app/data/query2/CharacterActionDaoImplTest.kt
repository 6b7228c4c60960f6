/*
 * Links actions to a character in an in-memory Room database and checks the link queries. A
 * character and two actions are inserted through their own DAOs first, because each link refers to
 * both ids. Bolt is then linked twice with addActionToCharacter and dash once through insertLinks.
 * The queries are read back before one link is removed and the rest cleared.
 */
package app.data.query2

import androidx.room.Room
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import com.zaltetec.app.data.model.CharacterActionEntity
import com.zaltetec.app.data.model.CharacterEntity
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

/** Linking and unlinking actions to a character through the app's CharacterActionDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CharacterActionDaoImplTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = db.characterActionDao()

    @After
    fun close() = db.close()

    @Test
    fun actionsAreLinkedListedAndUnlinked() = runBlocking {
        val hero = db.characterDao().insertCharacter(CharacterEntity(name = "Vex", className = "Rogue"))
        val bolt = db.actionDao().insertAction(ActionEntity(name = "Fire Bolt", type = ActionKind.SPELL, actionType = ActionCategory.ACTION))
        val dash = db.actionDao().insertAction(ActionEntity(name = "Dash", type = ActionKind.ABILITY, actionType = ActionCategory.BONUS, isHomebrew = true))

        dao.addActionToCharacter(CharacterActionEntity(hero, bolt))
        // A second add of the same pair keeps one row, as the count of 2 below shows.
        dao.addActionToCharacter(CharacterActionEntity(hero, bolt))
        dao.insertLinks(listOf(CharacterActionEntity(hero, dash)))
        assertTrue(dao.isActionLinked(hero, bolt))
        assertEquals(2, dao.getActionCountForCharacter(hero).first())
        assertEquals(setOf(bolt, dash), dao.getActionIdsForCharacter(hero).first().toSet())
        // The suspend form and the flow form of the id query agree; both are compared as sets,
        // ignoring order.
        assertEquals(setOf(bolt, dash), dao.getActiveActionIdsForCharacter(hero).toSet())
        assertEquals(setOf("Fire Bolt", "Dash"), dao.getActionsForCharacter(hero).first().map { it.name }.toSet())
        // The type filter keeps only the ability.
        assertEquals(listOf("Dash"), dao.getActionsForCharacterByType(hero, ActionKind.ABILITY).first().map { it.name })
        // Only the non-homebrew bolt appears among the SRD links, paired with its action name.
        assertEquals(listOf(CharacterActionLink(hero, "Fire Bolt")), dao.getSrdLinksWithNames())
        assertEquals(setOf("Fire Bolt", "Dash"), dao.getAllLinksSnapshot().map { it.actionName }.toSet())

        // Removal takes the entity with both ids, after which isActionLinked is false.
        dao.removeActionFromCharacter(CharacterActionEntity(hero, bolt))
        assertFalse(dao.isActionLinked(hero, bolt))
        // deleteAllLinks clears the remaining dash link, so the count flow reads 0.
        dao.deleteAllLinks()
        assertEquals(0, dao.getActionCountForCharacter(hero).first())
    }
}
