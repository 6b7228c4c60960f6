/*
 * Stores one note, one contact and one item for a character through CharacterExtrasDao, then reads
 * each back by character and by sync uid. It edits all three and checks that the full snapshots
 * still hold exactly one row each, under the ids the inserts returned. The character row comes
 * from characterDao on the same database, because every extra carries its characterId.
 */
package app.data.query2

import androidx.room.Room
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.model.CharacterContactEntity
import com.zaltetec.app.data.model.CharacterEntity
import com.zaltetec.app.data.model.CharacterItemEntity
import com.zaltetec.app.data.model.CharacterNoteEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A character's notes, contacts and items through the app's CharacterExtrasDao. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CharacterExtrasDaoImplTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val dao = db.characterExtrasDao()

    @After
    fun close() = db.close()

    @Test
    fun notesContactsAndItemsAreStoredReadAndEdited() = runBlocking {
        // The returned row id is the characterId that all three extras point at.
        val hero = db.characterDao().insertCharacter(CharacterEntity(name = "Vex", className = "Rogue"))
        val noteId = dao.insertNote(CharacterNoteEntity(characterId = hero, title = "Debt", text = "100 gp"))
        val contactId = dao.insertContact(CharacterContactEntity(characterId = hero, name = "Mara", role = "Fence"))
        val itemId = dao.insertItem(CharacterItemEntity(characterId = hero, name = "Rope", quantity = 2))

        // single() throws unless the character has exactly one note, so a duplicated or missing
        // insert fails here.
        val note = dao.getNotesForCharacter(hero).single()
        assertEquals("100 gp", note.text)
        // The note was built without a syncUid, so this lookup only matches if the insert gave it
        // one.
        assertEquals(note, dao.getNoteBySyncUid(note.syncUid))
        val contact = dao.getContactsForCharacter(hero).single()
        assertEquals("Fence", dao.getContactBySyncUid(contact.syncUid)!!.role)
        val item = dao.getItemsForCharacter(hero).single()
        assertEquals(2, dao.getItemBySyncUid(item.syncUid)!!.quantity)

        // copy keeps id and syncUid, so each update rewrites the existing row rather than adding
        // one.
        dao.updateNote(note.copy(text = "paid"))
        dao.updateContact(contact.copy(role = "Friend"))
        dao.updateItem(item.copy(quantity = 1))
        // Each snapshot must hold exactly the id the insert returned, paired with the edited
        // value; a second row or an unchanged value fails the comparison.
        assertEquals(listOf(noteId to "paid"), dao.getAllNotesSnapshot().map { it.id to it.text })
        assertEquals(listOf(contactId to "Friend"), dao.getAllContactsSnapshot().map { it.id to it.role })
        assertEquals(listOf(itemId to 1), dao.getAllItemsSnapshot().map { it.id to it.quantity })
    }
}
