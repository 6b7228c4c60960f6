/*
 * Builds CharacterListViewModel over a FakeDb that holds one character with one linked action, and
 * reads the view model's character names after idling the main looper. Deleting removes the
 * character from the list but records a tombstone. Duplicating adds a copy with the same linked
 * actions and its own syncUid.
 */
package app.ui.characters

import android.os.Looper
import app.features.FakeDb
import com.zaltetec.app.data.model.CharacterActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CharacterListViewModelTest {
    private val db = FakeDb(RuntimeEnvironment.getApplication()).apply {
        characters.value = listOf(CharacterEntity(id = 1, name = "Элара", className = "Волшебник"))
        links.value = listOf(CharacterActionEntity(characterId = 1, actionId = 7))
    }
    private val vm = CharacterListViewModel(db.characterRepository, db.actionRepository)

    private fun names(): List<String>? {
        // The view model's list reaches this thread through the main looper, so the looper is
        // idled before each read.
        shadowOf(Looper.getMainLooper()).idle()
        return vm.characters.value?.map { it.name }
    }

    @Test
    fun deleteLeavesATombstone() = runBlocking {
        assertEquals(listOf("Элара"), names())
        vm.deleteCharacter(1)
        assertEquals(emptyList<String>(), names())
        assertEquals(1, db.tombstones.size)
    }

    @Test
    fun duplicateCopiesNameAndActions() = runBlocking {
        // The returned id is used below to find the copy's links and its row.
        val copyId = vm.duplicateCharacter(1)
        assertEquals(listOf("Элара", "Элара — копия"), names())
        assertEquals(listOf(7L), db.links.value.filter { it.characterId == copyId }.map { it.actionId })
        // The copy gets a syncUid different from the original's, so the two rows stay distinct.
        assertEquals(true, db.characters.value.first { it.id == copyId }.syncUid != db.characters.value.first { it.id == 1L }.syncUid)
    }
}
