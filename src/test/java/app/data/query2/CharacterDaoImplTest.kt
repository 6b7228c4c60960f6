/*
 * Runs CharacterDao against a fresh in-memory Room database through one full sequence of calls. It
 * inserts two characters and reads them back by listing, counting, id and sync uid. It then
 * updates one and checks the change through both the observed flow and the snapshot, and finally
 * deletes by entity, by an absent id and all at once.
 */
package app.data.query2

import androidx.room.Room
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.model.CharacterEntity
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

/** Store, list, watch, edit and delete characters through the app's CharacterDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CharacterDaoImplTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts on an empty in-memory
     * database that disappears when close runs after it.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = db.characterDao()

    @After
    fun close() = db.close()

    @Test
    fun charactersAreStoredListedWatchedEditedAndDeleted() = runBlocking {
        val id = dao.insertCharacter(CharacterEntity(name = "Vex", className = "Rogue", subclass = "Thief", int_ = 14))
        dao.insertCharacter(CharacterEntity(name = "Aldo", className = "Bard"))
        // "Aldo" was inserted second but must come first, so the flow's first emission is not in
        // insertion order.
        assertEquals(listOf("Aldo", "Vex"), dao.getAllCharacters().first().map { it.name })
        assertEquals(2, dao.getCharactersCount())
        val vex = dao.getCharacterById(id)!!
        assertEquals(14, vex.int_)
        assertEquals("Thief", vex.subclass)
        // Neither entity was given a syncUid, yet the row read by id must equal the row found by
        // its syncUid, so every insert leaves a usable value there.
        assertEquals(vex, dao.getCharacterBySyncUid(vex.syncUid))

        dao.updateCharacter(vex.copy(level = 5, race = "Elf"))
        assertEquals(5, dao.observeCharacterById(id).first()!!.level)
        assertEquals("Elf", dao.getAllCharactersSnapshot().first { it.id == id }.race)

        dao.deleteCharacter(dao.getCharacterById(id)!!)
        assertNull(dao.getCharacterById(id))
        // No row has this id, and the delete must return without throwing; the later count of 0
        // then comes only from deleteAllCharacters.
        dao.deleteCharacterById(12345)
        dao.deleteAllCharacters()
        assertEquals(0, dao.getCharactersCount())
    }
}
