/*
 * Tests CardFilterViewModel's filtering, using FakeDb repositories. The first test sets entries
 * directly and reads buildFilteredEntries(tab) after each filter change. ZalteTecCallbacks(vm,
 * kind) applies a string: kind 2 sets the action time here, and kind 0 the search text. Applying
 * null clears that filter. The second test feeds the fake character, link and favourite flows and
 * lets load collect them on the main looper.
 */
package app.dice

import app.features.FakeDb
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import android.os.Looper
import com.zaltetec.app.data.model.CharacterActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardFilterViewModelTest {
    private val db = FakeDb(RuntimeEnvironment.getApplication())
    /**
     * Setting entries directly skips load, so buildFilteredEntries works only on these four
     * actions. Ids 1 and 2 are spells; ids 3 and 4 are homebrew.
     */
    private val vm = CardFilterViewModel(db.characterRepository, db.actionRepository, db.favoriteToggler).apply {
        entries.value = listOf(
            ActionEntity(id = 1, name = "Щит", type = ActionKind.SPELL, actionType = ActionCategory.REACTION, level = 1),
            ActionEntity(id = 2, name = "Шаг тумана", type = ActionKind.SPELL, actionType = ActionCategory.BONUS, level = 2),
            ActionEntity(id = 3, name = "Пинок", type = ActionKind.ABILITY, actionType = ActionCategory.FREE, isHomebrew = true),
            ActionEntity(id = 4, name = "Удар щитом", type = ActionKind.ATTACK, actionType = ActionCategory.BONUS, isHomebrew = true),
        )
    }

    /**
     * buildFilteredEntries returns untyped rows, so each is cast to ActionEntity to read its id.
     */
    private fun ids(tab: Int) = vm.buildFilteredEntries(tab).map { (it as ActionEntity).id }

    @Test
    fun characterActionsByTabTimeAndSearch() {
        // Tab 0 shows the two spells in id order; the homebrew ids 3 and 4 appear only on tab 2.
        assertEquals(listOf(1L, 2L), ids(0))
        ZalteTecCallbacks(vm, 2).invoke("Бонус")
        // The "Бонус" time keeps only the bonus spell id 2 and marks the filters as active.
        assertEquals(listOf(2L), ids(0))
        assertEquals(true, vm.hasActiveFilters())
        // On the homebrew tab the "Действие" time also admits free actions.
        ZalteTecCallbacks(vm, 2).invoke("Действие")
        // Id 3 is a free action and passes under "Действие", while id 4 is a bonus action and
        // drops out.
        assertEquals(listOf(3L), ids(2))
        // The time filter must be cleared first, or the bonus action 4 would stay hidden.
        ZalteTecCallbacks(vm, 2).invoke(null)
        ZalteTecCallbacks(vm, 0).invoke("щит")
        // Of the homebrew pair, only "Удар щитом" contains "щит", so tab 2 keeps id 4.
        assertEquals(listOf(4L), ids(2))
    }

    /** load (CachePrefetchJob kind 0): the character, its actions, and the favourite ids that "only favourites" keeps. */
    @Test
    fun loadKeepsCharacterActionsAndFavourites() {
        // FakeDb's flows stand in for the repositories: character 5, its links to actions 1 and 2,
        // and action 2 as the only favourite.
        db.characters.value = listOf(CharacterEntity(id = 5, name = "Элара", className = "Волшебник", level = 3, race = "Эльф"))
        // The entries set above become the fake action table, so load resolves the same four
        // actions.
        db.actions.value = vm.entries.value as List<ActionEntity>
        db.links.value = listOf(CharacterActionEntity(5, 1), CharacterActionEntity(5, 2))
        db.favourites.value = listOf(2L)
        vm.load(5)
        // load collects on the main looper, so its queued work must run before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Элара", vm.character.value?.name)
        assertEquals(listOf(1L, 2L), ids(0))
        // Neither linked action is homebrew, yet this flag leaves id 2, the favourite, so
        // homebrewOnly filters by the favourite ids here.
        vm.homebrewOnly.value = true
        assertEquals(listOf(2L), ids(0))
    }
}
