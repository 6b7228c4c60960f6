/*
 * Composes BattleScreen over a FakeDb seeded with three spells and one character, then drives it
 * through the node tree. The tests type into the search field, tap chips in the filter sheet,
 * toggle a favourite, open details, and add spells to a character from a card or from its
 * long-press menu. Koin supplies the detail and dice view models, so open starts Koin and the
 * @After method stops it along with the compositions. Results are read back as which spell names
 * are present, or from FakeDb's flows, such as links after an add.
 */
package app.pointer

import android.app.Application
import android.os.Looper
import app.features.FakeDb
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import com.zaltetec.app.data.model.CharacterEntity
import compose.standin.ComposeHost
import compose.standin.UiNode
import app.dice.ActionDetailViewModel
import app.dice.DiceRollViewModel
import app.storage.DiceRollStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The library screen (BattleScreen): search, filters and "Сбросить всё", favourites only, details, adding to a character. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = FakeDb(context).apply {
        actions.value = listOf(
            ActionEntity(id = 1, name = "Волшебная стрела", type = ActionKind.SPELL, actionType = ActionCategory.ACTION, level = 1, classes = "Волшебник"),
            ActionEntity(id = 2, name = "Лечение ран", type = ActionKind.SPELL, actionType = ActionCategory.ACTION, level = 1, classes = "Жрец",
                description = "Существо восстанавливает хиты."),
            ActionEntity(id = 3, name = "Огненный шар", type = ActionKind.SPELL, actionType = ActionCategory.ACTION, level = 3, classes = "Волшебник"),
        )
        // The character's className matches the class of Лечение ран, which is what the character
        // filter narrows the list to.
        characters.value = listOf(CharacterEntity(id = 9, name = "Элара", className = "Жрец"))
    }
    /**
     * Created once per test instance over FakeDb's repositories. Reading db.syncManager here
     * forces its lazy construction.
     */
    private val vm = LibraryViewModel(db.actionRepository, db.characterRepository, db.favoriteToggler, db.syncManager)
    private lateinit var root: UiNode

    @After
    fun stop() {
        ComposeHost.compositions.toList().forEach { it.dispose() }
        stopKoin()
    }

    private fun open(characterId: Long? = null, onAdd: () -> Unit = {}, onCopy: (Int) -> Unit = {}) {
        androidx.compose.ui.platform.UiHost.context = context
        // Koin is started on each open call, so a test may call open only once; the stopKoin in
        // the @After method lets the next test start it again.
        startKoin {
            modules(module {
                viewModel { ActionDetailViewModel(db.actionRepository, db.favoriteToggler, db.characterRepository) }
                viewModel { DiceRollViewModel(DiceRollStorage(context), kotlin.random.Random(5)) }
            })
        }
        // A fresh ViewModelStore for each composition, so view models resolved through it do not
        // carry over between tests.
        val owner = object : androidx.lifecycle.ViewModelStoreOwner { override val viewModelStore = androidx.lifecycle.ViewModelStore() }
        root = ComposeHost.compose({
            androidx.compose.runtime.CompositionLocalProvider(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner provides owner) {
                // onAdd is passed in the fourth position and onCopy in the sixth; the other
                // callbacks are no-ops.
                BattleScreen(characterId, 0, {}, onAdd, {}, onCopy, {}, vm)
            }
        }).root
        settle()
    }
    /**
     * Four rounds of draining the main looper and recomposing, with no sleep, so only work posted
     * to the main looper gets to finish.
     */
    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded() }
    private fun has(text: String) = root.find { it.text == text } != null
    private fun tap(label: String) {
        // Finds a clickable node whose subtree holds the label as text or as contentDescription,
        // so icon buttons can be tapped by their description. The !! fails the test if no such
        // node exists.
        root.find { n -> n.props["onClick"] != null && n.find { it.text == label || it.props["contentDescription"] == label } != null }!!.invoke("onClick")
        settle()
    }
    /**
     * Walks up from the node showing the name to its nearest Card ancestor, so later lookups stay
     * within that spell's row.
     */
    private fun card(name: String) = generateSequence(root.find { it.text == name }) { it.parent }.first { it.kind == "Card" }
    private fun tapIn(name: String, handler: String = "onClick", pick: (UiNode) -> Boolean) {
        // Fires the named handler, such as onLongClick, on the first node in the card that has it
        // and passes pick.
        card(name).find { it.props[handler] != null && pick(it) }!!.invoke(handler)
        settle()
    }
    /**
     * Lists the spell names currently rendered, in seed order, so a list comparison shows exactly
     * which spells passed the filter.
     */
    private fun shown() = listOf("Волшебная стрела", "Лечение ран", "Огненный шар").filter(::has)

    @Test
    fun searchByName() {
        open()
        // Calls the search field's onValueChange with "шар" directly; only Огненный шар contains
        // it.
        root.find { it.props.containsKey("onValueChange") }!!.invoke("onValueChange", "шар")
        settle()
        assertEquals(listOf("Огненный шар"), shown())
    }

    @Test
    fun filterByLevelAndClassThenClear() {
        open()
        tap("Фильтры")
        // Level 1 leaves Волшебная стрела and Лечение ран, and class Волшебник narrows that to the
        // first, hence "Показать 1".
        tap("1")
        tap("Класс")
        tap("Волшебник")
        tap("Готово")
        assert(has("Показать 1"))
        tap("Показать 1")
        assertEquals(listOf("Волшебная стрела"), shown())
        // The applied filters show as summary chips, and "Сбросить всё" clears both, so all three
        // spells return.
        assert(has("Уровни: 1") && has("Волшебник"))
        tap("Сбросить всё")
        assertEquals(3, shown().size)
    }

    @Test
    fun characterPickerOfTheFilterSheet() {
        open()
        tap("Фильтры")
        tap("Доступно персонажу")
        assert(has("Выберите одного персонажа"))
        // The picker lists the character with her class and level. Choosing Элара (Жрец) leaves
        // only Лечение ран.
        tap("Элара · Жрец, 1 ур.")
        assert(!has("Выберите одного персонажа") && has("Элара") && has("Показать 1"))
        tap("Показать 1")
        assertEquals(listOf("Лечение ран"), shown())
    }

    @Test
    fun favouritesOnlyAndDetails() {
        open()
        // The first IconButton in the card is taken as the favourite toggle; "Избранное" then
        // shows favourites only.
        tapIn("Лечение ран") { it.kind == "IconButton" }
        tap("Избранное")
        assertEquals(listOf("Лечение ран"), shown())
        // Tapping the name opens the details, which show the description seeded above.
        tap("Лечение ран")
        assert(has("Существо восстанавливает хиты."))
    }

    @Test
    fun addToCharacter() {
        // With a character id the screen is bound to Элара, so the card's Добавить button links
        // the spell to her at once.
        open(characterId = 9)
        assert(has("Элара"))
        tapIn("Огненный шар") { n -> n.kind == "IconButton" && n.find { it.props["contentDescription"] == "Добавить" } != null }
        // The new link lands in FakeDb's links flow as action id 3.
        assertEquals(listOf(3L), db.links.value.map { it.actionId })
        assert(has("«Огненный шар» добавлено"))
    }

    @Test
    fun rowMenuAddsToACharacter() {
        open()
        // A long press opens the row menu, where the character is picked by name; the snackbar
        // then names her.
        tapIn("Огненный шар", "onLongClick") { true }
        tap("Элара")
        assertEquals(listOf(3L), db.links.value.map { it.actionId })
        assert(has("«Огненный шар» добавлено: Элара"))
    }

    @Test
    fun attackHeadersByWeaponCategoryAndNewAction() {
        // No category text is seeded, yet the assertion expects the header Воинское рукопашное
        // while the damage type Рубящий stays hidden.
        db.actions.value = db.actions.value +
            ActionEntity(id = 4, name = "Длинный меч", type = ActionKind.ATTACK, actionType = ActionCategory.ACTION, damageFilterType = "Рубящий")
        var added = 0
        open(onAdd = { added++ })
        tap("Атаки")
        assert(has("Длинный меч") && has("Воинское рукопашное") && !has("Рубящий"))
        // onAdd is called once for each tap on Добавить новое.
        tap("Добавить новое")
        assertEquals(1, added)
    }

    /** "Копировать" in the details: the details close (the picker slot is cleared) and the copy gets the id (ResetLongAction). */
    @Test
    fun copyFromDetails() {
        var copied: Int? = null
        open(onCopy = { copied = it })
        tap("Лечение ран")
        tap("Копировать")
        // The copy callback receives spell id 2 as an Int.
        assertEquals(2, copied)
        // The details have closed, so the description is no longer rendered.
        assert(!has("Существо восстанавливает хиты."))
    }

    /** The list's "Наверх" button (MergedFunction3 kind 10 with the arrow of ComposeLambda's last kind) scrolls back to the top. */
    @Test
    fun scrollToTopButton() {
        // Starts scrolled to item 5, so the return to 0 can be observed.
        val listState = androidx.compose.foundation.lazy.LazyListState(5)
        // Unconfined starts the launched scroll right away in the caller's thread, so no
        // dispatcher needs draining before the check.
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        // Replaces root with a bare composition holding only the button, so tap searches this
        // tree.
        root = ComposeHost.compose({ app.ui.components.ScrollToTopButton(scope, listState) }).root
        assert(root.find { it.kind == "FloatingActionButton" } != null)
        tap("Наверх")
        assertEquals(0, listState.firstVisibleItemIndex)
    }
}
