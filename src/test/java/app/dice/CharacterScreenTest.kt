/*
 * Drives the whole ActionScreen through the ComposeHost node tree, backed by FakeDb data with one
 * character linked to one spell. Koin supplies the two view models the screen asks for. tap finds
 * a node by text, content description or icon, climbs to the nearest clickable ancestor and
 * invokes onClick. settle then runs queued main-looper work and recomposes, four times over. The
 * flow removes and restores the action, searches and resets, opens the library from two tabs, and
 * deletes and restores the character.
 */
package app.dice

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.features.FakeDb
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import com.zaltetec.app.data.model.CharacterActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import compose.standin.ComposeHost
import compose.standin.UiNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The character's screen: header, an action removed and put back, the empty tab opening the library, the character deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CharacterScreenTest {
    /**
     * Character 1 is linked to the spell 7, an ACTION-time spell, so it lists under "Заклинания" /
     * "Заговоры".
     */
    private val db = FakeDb(RuntimeEnvironment.getApplication()).apply {
        characters.value = listOf(CharacterEntity(id = 1, name = "Элара", className = "Волшебник", level = 3, race = "Эльф"))
        actions.value = listOf(ActionEntity(id = 7, name = "Огненный шар", type = ActionKind.SPELL, actionType = ActionCategory.ACTION))
        links.value = listOf(CharacterActionEntity(characterId = 1, actionId = 7))
    }
    /**
     * Holds the value the screen passes to its third callback; the test expects 1 from the attacks
     * tab and 2 from the HB tab.
     */
    private var opened: Any? = null
    private var closed = false

    @After
    fun stop() {
        // Disposing every composition and stopping Koin lets the next test call startKoin again;
        // Koin refuses a second start while one is running.
        ComposeHost.compositions.toList().forEach { it.dispose() }
        stopKoin()
    }

    /**
     * Each pass can queue new work or state changes, so the looper and recomposition alternate
     * four times.
     */
    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded() }
    /**
     * The !! makes a missing node fail at once, naming no other cause.
     */
    private fun node(text: String): UiNode = ComposeHost.root!!.find { it.text == text || it.props["contentDescription"] == text || it.props["icon"] == text }!!
    /**
     * Labels usually sit inside a clickable parent, so the walk climbs until it finds onClick; a
     * node with no clickable ancestor throws on the !!.
     */
    private fun tap(text: String) { var n: UiNode? = node(text); while (n!!.props["onClick"] == null) n = n.parent; n.invoke("onClick"); settle() }

    @Test
    fun removeActionWithUndoThenDeleteCharacter() {
        // The screen obtains its view models through Koin, so both are registered over FakeDb's
        // repositories.
        startKoin { modules(module {
            viewModel { CardFilterViewModel(db.characterRepository, db.actionRepository, db.favoriteToggler) }
            viewModel { app.profile.ProfileViewModel(db.characterRepository, RuntimeEnvironment.getApplication()) }
        }) }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { ActionScreen(1L, {}, { opened = it }, { closed = true }, null, null, null, 0) }
        settle()
        for (text in listOf("Элара", "Ур. 3 · Эльф · Волшебник", "Заклинания", "Заговоры", "Огненный шар")) assertNotNull(text, node(text))
        // Removing the action deletes its link at once, and "Отменить" inserts it again.
        tap("Убрать «Огненный шар»")
        assertEquals(emptyList<CharacterActionEntity>(), db.links.value)
        tap("Отменить")
        assertEquals(1, db.links.value.size)
        // Search: "Найдено: N" and the reset; the filters are saved on each change
        ComposeHost.root!!.find { it.kind == "TextField" }!!.invoke("onValueChange", "шар"); settle()
        assertNotNull(node("Найдено: 1"))
        tap("✕ Сбросить")
        assertEquals(null, ComposeHost.root!!.find { it.text == "Найдено: 1" })
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("action_deck_prefs", 0)
        // The filters are written to preferences asynchronously, so this polls up to 50 times 20
        // ms before comparing against the reset state.
        repeat(50) { if (prefs.getString("character_filters", null) == null) Thread.sleep(20) }
        assertEquals("0;0;0;;;;;;;;;false", prefs.getString("character_filters", null))
        // The filter panel: the action-time chip "Бонус" leaves the bonus actions (none here)
        tap("Фильтры")
        // The only action is an ACTION-time spell, so the bonus chip leaves a count of 0 and the
        // empty message.
        tap("Бонус")
        assertNotNull(node("Найдено: 0"))
        assertNotNull(node("Нет действий"))
        tap("✕ Сбросить")
        // The character has no attacks, so this tab shows the empty state with the library button,
        // which passes 1.
        tap("Атаки")
        tap("Добавить из библиотеки")
        assertEquals(1, opened)
        // From the HB tab the add icon passes 2 instead.
        tap("HB")
        tap("Filled.Add")
        assertEquals(2, opened)
        // The delete icon asks for confirmation; undo then brings back both the character and its
        // link to action 7.
        tap("Filled.Delete")
        tap("Удалить")
        assertEquals(emptyList<CharacterEntity>(), db.characters.value)
        tap("Отменить")
        assertEquals("Элара", db.characters.value.single().name)
        assertEquals(listOf(7L), db.links.value.map { it.actionId })
        assertNotNull(node("Элара"))
    }
}
