/*
 * Boots the main activity on Robolectric with a Koin module built around a fake database, then
 * checks the Characters list end to end. The test seeds one character and one action link and sets
 * the onboarding flag in the preferences Koin hands out. It reads the card's texts from the host's
 * node tree, then drives duplication through a long tap and a confirm dialog and waits for a
 * second stored row. Teardown disposes every composition and then stops Koin, since each test
 * starts its own Koin context.
 */
package actions

import android.app.Application
import android.os.Looper
import app.content.SettingsRepository
import app.content.ZalteTecPrefs
import app.features.FakeDb
import app.ui.characters.CharacterListViewModel
import com.zaltetec.app.MainActivity
import com.zaltetec.app.data.model.CharacterActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import compose.standin.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Characters tab lists the stored characters: name, "Ур. N · race · class", "⚡ 1 действие" (the count agrees in number); a long tap duplicates one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CharacterListScreenTest {
    @After
    fun stop() {
        compose.standin.ComposeHost.compositions.toList().forEach { it.dispose() }
        // Koin must be stopped after each test, or the next startKoin fails because a context is
        // already running.
        stopKoin()
    }

    @Test
    fun oneStoredCharacterShowsItsCard() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = ZalteTecPrefs(context)
        // apply writes to disk later but updates the in-memory values at once, so the activity
        // already sees the flag when it starts.
        prefs.preferences.edit().putBoolean("onboarding_completed", true).apply()
        val db = FakeDb(context).apply {
            characters.value = listOf(CharacterEntity(id = 1, name = "Элара", className = "Волшебник", level = 3, race = "Эльф"))
            // This single link for character 1 is what the card counts in its action line.
            links.value = listOf(CharacterActionEntity(characterId = 1, actionId = 7))
        }
        startKoin {
            androidContext(context)
            modules(module {
                single { SettingsRepository(context) }; single { prefs }
                // The view model reads from the fake database's repositories, so both what the
                // screen shows and what the duplicate writes go through db.
                viewModel { CharacterListViewModel(db.characterRepository, db.actionRepository) }
            })
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Each round lets queued main-thread work run and the host recompose what changed.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded() }
        val root = ComposeHost.root!!
        for (text in listOf("Элара", "Ур. 3 · Эльф · Волшебник", "⚡ 1 действие")) assertNotNull(text, root.find { it.text == text })
        // Duplicate: a long tap on the card, "Создать копию"
        var card = root.find { it.text == "Элара" }
        // Callbacks sit on an ancestor of the text node, so the walk climbs parents until one
        // carries onLongClick. If none does, !! throws.
        while (card!!.props["onLongClick"] == null) card = card.parent
        card.invoke("onLongClick")
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded() }
        assertNotNull(ComposeHost.root!!.find { it.text == "Создать копию персонажа?" })
        var confirm = ComposeHost.root!!.find { it.text == "Создать копию" }
        while (confirm!!.props["onClick"] == null) confirm = confirm.parent
        confirm.invoke("onClick")
        // The copy does not land synchronously. This polls up to 50 times, 20 ms apart (about one
        // second), draining the looper each time, and stops waiting once there are two characters.
        repeat(50) { if (db.characters.value.size < 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // The copy keeps the original name with a " — копия" suffix and is listed after the
        // original.
        assertEquals(listOf("Элара", "Элара — копия"), db.characters.value.map { it.name })
    }
}
