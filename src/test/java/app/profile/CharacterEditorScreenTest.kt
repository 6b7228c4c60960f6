/*
 * Drives CharacterEditorScreen through a Compose host inside a Robolectric activity. Nodes are
 * found by text or content description, and the handlers stored in their props are called
 * directly. The test then checks what reached the fake character store and whether the finish
 * callback ran. Koin is started in each test with a ProfileViewModel bound to the fake's
 * repository. After every event, settle alternates looper idling and recomposition so the tree
 * shows the result before the next lookup.
 */
package app.profile

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.features.FakeDb
import compose.standin.ComposeHost
import compose.standin.UiNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

/** The character editor (ProfileCardContent, PageContentLambda, ColumnContentLambda around the form): an empty name is rejected, the level is stepped and picked, a named character with a class is saved; a stored one is edited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CharacterEditorScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = FakeDb(context)
    /**
     * Flipped by the finish callback that open hands to the screen.
     */
    private var done = false

    @After
    fun stop() {
        // Disposing every composition and stopping Koin lets the next test's open call startKoin
        // again; startKoin fails while a Koin context is already running.
        ComposeHost.compositions.toList().forEach { it.dispose() }
        stopKoin()
    }

    /**
     * Repeats idle and recompose four times. Work posted by one recomposition, and the
     * recomposition it triggers, then both land before the next lookup.
     */
    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded() }
    private fun node(text: String): UiNode? = ComposeHost.root!!.find { it.text == text || it.props["contentDescription"] == text }
    /**
     * Climbs from the node with the text through its parents to the first one that carries the
     * named handler, because the labelled node need not hold the handler itself. A missing label
     * fails here with a null-pointer exception.
     */
    private fun handler(text: String, name: String): UiNode { var n: UiNode? = node(text)!!; while (n!!.props[name] == null) n = n.parent; return n }
    private fun tap(text: String) { handler(text, "onClick").invoke("onClick"); settle() }

    private fun open(characterId: Long?) {
        startKoin { modules(module { viewModel { ProfileViewModel(db.characterRepository, context) } }) }
        // A null characterId opens an empty create form; an id opens that stored character for
        // editing.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { CharacterEditorScreen(characterId, { done = true }, null, 0) }
        settle()
    }

    @Test
    fun createRejectsAnEmptyNameThenSaves() {
        open(null)
        // Pressing create on an empty form shows both validation errors and saves nothing.
        tap("Создать персонажа")
        assertNotNull(node("Введите имя персонажа"))
        assertNotNull(node("Выберите класс"))
        handler("Имя персонажа", "onValueChange").invoke("onValueChange", "Торин")
        tap("Воин")
        // One step up makes the shown level 2, which is the text tapped next.
        tap("Увеличить уровень")
        // The level between the steppers opens the 1-20 picker; a cell picks it and closes the picker
        tap("2")
        assertNotNull(node("Выберите уровень"))
        tap("5")
        assertEquals(null, node("Выберите уровень"))
        tap("Создать персонажа")
        // single fails unless exactly one character was saved.
        val saved = db.characters.value.single()
        assertEquals(listOf("Торин", "Воин", "5"), listOf(saved.name, saved.className, saved.level.toString()))
        assertTrue(done)
    }

    @Test
    fun editingAStoredCharacterUpdatesIt() {
        db.characters.value = listOf(com.zaltetec.app.data.model.CharacterEntity(id = 4, name = "Элара", className = "Волшебник"))
        open(4)
        assertNotNull(node("Редактирование персонажа"))
        handler("Имя персонажа", "onValueChange").invoke("onValueChange", "Элара Светлая")
        settle()
        // Saving in edit mode updates the row with id 4 in place rather than adding a new one.
        tap("Сохранить изменения")
        assertEquals("Элара Светлая", db.characters.value.single { it.id == 4L }.name)
    }

    @Test
    fun leavingWithChangesAsksFirst() {
        open(null)
        handler("Имя персонажа", "onValueChange").invoke("onValueChange", "Торин")
        settle()
        // Going back with an unsaved name asks for confirmation, and done stays false until Выйти
        // is tapped.
        tap("Назад")
        assertNotNull(node("Выйти без сохранения?"))
        assertEquals(false, done)
        tap("Выйти")
        assertTrue(done)
        // Leaving through the dialog discards the typed character.
        assertEquals(0, db.characters.value.size)
    }
}
