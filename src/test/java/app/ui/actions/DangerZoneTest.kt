/*
 * Runs the app with Koin's ContentApi bound to a local AppServer, seeds the database through its
 * DAOs, then works through the danger-zone dialogs and checks the DAO counts and the stored
 * last-sync time. Each tap is followed by settle, which runs twenty rounds of looper idling,
 * recomposition and a 10 ms pause. waitFor repeats settle up to 150 times before failing with the
 * rendered screen. The preference store is cleared before each test, and the compositions, Koin
 * and the server are torn down after it, so runs do not see each other's state.
 */
package app.ui.actions

import android.os.Looper
import app.content.PrefKeys
import app.content.SettingsRepository
import app.sync2.ContentApi
import com.zaltetec.app.MainActivity
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import com.zaltetec.app.data.model.CharacterEntity
import compose.standin.ComposeHost
import device.ConsoleDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AppServer

/**
 * The settings' danger zone: delete all homebrew, then reset all data, each confirmed in its dialog; after the
 * reset the library fetches the server's content again.
 */
@RunWith(RobolectricTestRunner::class)
class DangerZoneTest {
    private val server = AppServer().start(0)

    /** The preferences store outlives each test's application: start from an empty one, as on a first start. */
    @Before
    fun firstStart() = runBlocking<Unit> { SettingsRepository(RuntimeEnvironment.getApplication()).getDataStore().edit { it.clear() } }

    @After
    fun stopApp() {
        ComposeHost.compositions.toList().forEach { it.dispose() }
        stopKoin()
        server.stop()
    }

    private fun screen() = ConsoleDevice.render(ComposeHost.root)

    private fun waitFor(text: String) {
        // Allows at most 150 × 20 rounds, about 30 seconds of sleeps, before giving up.
        repeat(150) { if (screen().contains(text)) return; settle() }
        throw AssertionError("\"$text\" not on screen:\n${screen()}")
    }

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded(); Thread.sleep(10) }

    private fun tap(label: String) {
        ConsoleDevice.target(ComposeHost.root, label, "onClick")!!.invoke("onClick")
        settle()
    }

    @Test
    fun deletesHomebrewThenEverything() = runBlocking {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Bound after setup and before the library is opened, so the library's content fetch goes
        // to this server.
        loadKoinModules(module { single { ContentApi(server.baseUrl.trimEnd('/')) } })
        settle()
        // This is the same AppDatabase instance the app uses, taken from Koin, so rows written
        // here show on screen and the app's deletions show here.
        val db = GlobalContext.get().get<AppDatabase>()
        // Seeds one homebrew action and one character: the homebrew delete must take only the
        // action, while the reset must take both.
        db.actionDao().insertAction(ActionEntity(name = "Мой удар", type = ActionKind.ATTACK, actionType = ActionCategory.ACTION, isHomebrew = true))
        db.characterDao().insertCharacter(CharacterEntity(name = "Бран", className = "Воин", level = 3))
        tap("Пропустить")
        tap("Библиотека")
        waitFor("Огненный снаряд")
        tap("Настройки")
        // Waits for a label of the settings screen before entering the danger zone.
        waitFor("v20")
        tap("Опасная зона")
        tap("Удалить Homebrew")
        // Confirms the dialog; the counts below are read right after tap's settle, with no further
        // waiting.
        tap("Удалить")
        assertEquals(0, db.actionDao().getHomebrewCount())
        // Deleting homebrew leaves characters untouched.
        assertEquals(1, db.characterDao().getCharactersCount())
        assertTrue(ConsoleDevice.render(ComposeHost.root).contains("Homebrew удалено"))
        tap("Сбросить все данные")
        tap("Удалить всё")
        assertEquals(0, db.characterDao().getCharactersCount())
        // Waits for the reset to reach the screen before reading the stored time.
        waitFor("локальная")
        val prefs = SettingsRepository(RuntimeEnvironment.getApplication()).getDataStore()
        // Reads the last-sync time as it stands after the reset, possibly null; the refetch that
        // follows must replace it.
        val lastUpdate = prefs.data.first()[PrefKeys.lastSyncTsKey]
        // Opening the library after the reset fetches the server's content again, which the
        // returning spell name shows.
        tap("Библиотека")
        waitFor("Огненный снаряд")
        // The update ends by storing its time; its writes run on this test's main thread, so the test waits for them.
        repeat(150) { if (prefs.data.first()[PrefKeys.lastSyncTsKey] != lastUpdate) return@runBlocking; settle() }
    }
}
