/*
 * Starts the app from MainActivity, skips onboarding, opens settings, and checks both what the
 * screen shows and where each control writes. Theme and language go to SettingsRepository's flows,
 * the switches to the "dice_ui" shared preferences, and the onboarding flag to ZalteTecPrefs. The
 * second test disposes the compositions and destroys the first activity before building another,
 * so the selected theme must come back from storage. Both tests end by tapping the dark theme, and
 * the first also Russian, because the preference store outlives the test's application and later
 * tests start from what it holds.
 */
package app.ui.actions

import android.os.Looper
import app.content.SettingsRepository
import com.zaltetec.app.MainActivity
import compose.standin.ComposeHost
import device.ConsoleDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /** ZalteTecApp starts Koin for each test's application. */
    @After
    fun stopApp() {
        compose.standin.ComposeHost.compositions.toList().forEach { it.dispose() }
        stopKoin()
    }

    /**
     * Gives work posted by a tap twenty rounds of main-looper idling and recomposition, 10 ms
     * apart.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded(); Thread.sleep(10) }

    private fun tap(label: String) {
        ConsoleDevice.target(ComposeHost.root, label, "onClick")!!.invoke("onClick")
        settle()
    }

    @Test
    fun showsSectionsAndWritesTheme() = runBlocking {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        tap("Пропустить")
        tap("Настройки")
        // Opening settings writes a log line tagged "Analytics" that starts with settings_opened,
        // and ShadowLog keeps it for this check.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("settings_opened") })
        val screen = ConsoleDevice.render(ComposeHost.root)
        for (text in listOf("О приложении", "Аккаунт", "Войти через Google", "Данные", "Внешний вид", "Обратная связь"))
            // Labels are rendered in quotes, so matching with the quotes rules out a hit inside a
            // longer label.
            assertTrue(text, screen.contains("\"$text\""))
        tap("Написать на почту") // the feedback section (FilterContent's MergedFunction3 kind 0)
        // Robolectric records the started activity; its intent's data is a bare mailto: URI.
        assertEquals("mailto:", shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
        tap("Светлая")
        // first() returns the flow's value after the tap's write.
        assertEquals("light", GlobalContext.get().get<SettingsRepository>().themeFlow.first())
        tap("English")
        assertEquals("en", GlobalContext.get().get<SettingsRepository>().languageFlow.first())
        for ((label, key) in listOf("Вибрация" to "vibration_enabled", "Пропускать анимацию броска" to "skip_roll_animation")) {
            // Finds the row with a direct child carrying the label, then the Switch among that
            // row's children.
            val switch = ComposeHost.root!!.find { n -> n.children.any { it.text == label } }!!.children.first { it.kind == "Switch" }
            // Flips from whatever value the switch holds now, so the check works whichever value
            // earlier runs left behind.
            val before = switch.props["checked"] as Boolean
            switch.invoke("onCheckedChange", !before)
            settle()
            // The default passed to getBoolean is the old value, so a key that was never written
            // fails the check.
            assertEquals(!before, org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("dice_ui", 0).getBoolean(key, before))
        }
        tap("Показать онбординг снова")
        // The default of true means only a stored false passes.
        assertEquals(false, GlobalContext.get().get<app.content.ZalteTecPrefs>().preferences.getBoolean("onboarding_completed", true))
        tap("Русский") // the preferences store outlives the test's application
        tap("Тёмная")
    }

    @Test
    fun themeIsKeptAfterRestart() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        tap("Пропустить")
        tap("Настройки")
        tap("Светлая")
        ComposeHost.compositions.toList().forEach { it.dispose() }
        // The first activity is fully taken down before the second starts, so the theme can only
        // come from stored preferences.
        first.pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        tap("Настройки")
        // Takes the label inside the quotes on the Text line that follows each selected
        // RadioButton in the rendered tree.
        val selected = Regex("RadioButton \\(selected\\)[^\n]*\n\\s*Text \"(\\S+)\"").findAll(ConsoleDevice.render(ComposeHost.root)).map { it.groupValues[1] }
        assertTrue(selected.toList().toString(), "Светлая" in selected)
        tap("Тёмная") // the preferences store outlives the test's application
    }
}
