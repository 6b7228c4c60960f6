/*
 * Runs LibraryViewModel against a FakeDb seeded with three spells, one homebrew attack and one
 * character, and checks which action ids each tab lists after searches, filters, favourites and
 * adding an action to a character. Each test calls load first and then drains the main looper with
 * idle, so work the view model posted there has run before any list is read. ids reads one tab and
 * maps it to ids, so the assertions check order as well as contents.
 */
package app.pointer

import android.os.Looper
import app.features.FakeDb
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryViewModelTest {
    /**
     * Seeded when the test instance is built, so every test starts from the same four actions.
     * Tests that need more actions append to actions.value before calling load.
     */
    private val db = FakeDb(RuntimeEnvironment.getApplication()).apply {
        actions.value = listOf(
            ActionEntity(id = 1, name = "Волшебная стрела", type = ActionKind.SPELL, actionType = ActionCategory.ACTION, level = 1, classes = "Волшебник"),
            ActionEntity(id = 2, name = "Лечение ран", type = ActionKind.SPELL, actionType = ActionCategory.ACTION, level = 1, classes = "Жрец"),
            ActionEntity(id = 3, name = "Огненный шар", type = ActionKind.SPELL, actionType = ActionCategory.ACTION, level = 3, classes = "Волшебник"),
            ActionEntity(id = 4, name = "Мой удар", type = ActionKind.ATTACK, actionType = ActionCategory.BONUS, isHomebrew = true),
        )
        // Character 9 has the class Жрец, which only action 2 lists. The availability test relies
        // on this.
        characters.value = listOf(CharacterEntity(id = 9, name = "Элара", className = "Жрец"))
    }
    /**
     * Built after db so it reads the seeded fake through the fake's repositories and toggler.
     */
    private val vm = LibraryViewModel(db.actionRepository, db.characterRepository, db.favoriteToggler, db.syncManager)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Tab 0 gives the three spells here and tab 2 gives the homebrew and ability actions. The
     * result is a list of ids in the order the view model returns.
     */
    private fun ids(tab: Int) = vm.actionsForTab(tab).map { it.id }

    @Test
    fun searchAndFilterSpellsThenClear() {
        vm.load(null, 0)
        idle()
        // A fragment of one name narrows tab 0 to action 3 alone.
        vm.search("шар")
        assertEquals(listOf(3L), ids(0))
        vm.clearSearch()
        // Level 1 keeps actions 1 and 2, and the Волшебник filter then keeps only 1. Level and
        // school are two active filters, so activeFilterCount is 2.
        vm.toggleLevel(1)
        vm.schoolFilters.value = setOf("Волшебник")
        assertEquals(listOf(1L), ids(0))
        assertEquals(2, vm.activeFilterCount)
        // clearAll drops both filters, so all three spells come back in id order.
        vm.clearAll()
        assertEquals(listOf(1L, 2L, 3L), ids(0))
        // Моё holds the homebrew actions (and the abilities, none here).
        assertEquals(listOf(4L), ids(2))
    }

    @Test
    fun favouritesOnly() = runBlocking {
        vm.load(null, 0)
        // toggleFavorite returns the new state: true the first time for action 2, false the second
        // time.
        assertEquals(true, vm.toggleFavorite(2))
        idle()
        vm.toggleFavoritesOnly()
        // With favourites-only on, tab 0 shows just the favourite.
        assertEquals(listOf(2L), ids(0))
        assertEquals(false, vm.toggleFavorite(2))
        idle()
        // The favourites-only flag stays on after unfavouriting, so the tab is now empty rather
        // than full again.
        assertEquals(emptyList<Long>(), ids(0))
    }

    @Test
    fun availableToCharacterAndAddToIt() = runBlocking {
        val shown = mutableListOf<String>()
        // The collector runs on Unconfined, so each emitted message lands in shown at once. It
        // never completes, so it is cancelled at the end or runBlocking would wait on it forever.
        val listening = launch(Dispatchers.Unconfined) { vm.messages.collect { shown.add(it) } }
        vm.load(9, 0)
        idle()
        // Selecting character 9 leaves only action 2, the one spell whose classes name that
        // character's class.
        vm.selectedCharacterId.value = 9
        assertEquals(listOf(2L), ids(0))
        // Index 1 of the seeded list is action 2.
        val spell = db.actions.value[1]
        vm.toggleAction(9, spell)
        // Checked before idle: with the Unconfined collector the added message is already
        // recorded.
        assertEquals(listOf("«Лечение ран» добавлено"), shown)
        idle()
        assertEquals(setOf(2L), vm.actionIds.value)
        // A second toggle for the same character and action removes it again and emits the removed
        // message.
        vm.toggleAction(9, spell)
        idle()
        assertEquals(emptySet<Long>(), vm.actionIds.value)
        assertEquals("«Лечение ран» удалено", shown.last())
        listening.cancel()
    }

    @Test
    fun myTabHoldsAbilitiesAndFiltersThemByClass() {
        // Adds an ability and a homebrew spell, both of which belong on tab 2.
        db.actions.value = db.actions.value + listOf(
            ActionEntity(id = 5, name = "Второе дыхание", type = ActionKind.ABILITY, actionType = ActionCategory.BONUS, classes = "Воин"),
            ActionEntity(id = 6, name = "Мой щит", type = ActionKind.SPELL, actionType = ActionCategory.REACTION, classes = "Волшебник", isHomebrew = true),
        )
        vm.load(null, 2)
        idle()
        // Tab 2 holds the homebrew attack 4, the ability 5 and the homebrew spell 6, in id order.
        assertEquals(listOf(4L, 5L, 6L), ids(2))
        vm.search("дыхание")
        assertEquals(listOf(5L), ids(2))
        vm.clearSearch()
        // ownerFilters matches the classes field here: only action 5 lists Воин.
        vm.ownerFilters.value = setOf("Воин")
        assertEquals(listOf(5L), ids(2))
    }

    @Test
    fun spellDamageTypeByItsLabel() {
        // The name does not contain Огонь, so the match below can only come from damageFilterType.
        db.actions.value = db.actions.value +
            ActionEntity(id = 7, name = "Огненный снаряд", type = ActionKind.SPELL, actionType = ActionCategory.ACTION, damage = "1d10", damageFilterType = "Огонь")
        vm.load(null, 0)
        idle()
        vm.typeFilters.value = setOf("Огонь")
        assertEquals(listOf(7L), ids(0))
    }
}
