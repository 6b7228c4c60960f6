/*
 * Boots MainActivity under Robolectric and drives the whole navigation by tapping labelled nodes
 * in the rendered tree. It covers the onboarding skip, character creation, the library tabs,
 * settings and back presses, ending with the double-back exit. State lives in the app's Koin
 * context and in the live compositions, so the test disposes both afterwards.
 */
package app.nav2

import android.os.Looper
import com.zaltetec.app.MainActivity
import compose.standin.ComposeHost
import device.ConsoleDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen's graph (RouteBuilder kind 3) and its bottom tabs (ScreenContent kind 0, ActionRunner kind 4), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class NavGraphTest {
    @After
    fun stopApp() {
        // Iterates over a snapshot taken by toList, so the loop never walks the live list while it
        // disposes.
        ComposeHost.compositions.toList().forEach { it.dispose() }
        stopKoin()
    }

    /**
     * Each round drains the main looper, recomposes and sleeps 10 ms, so posted work and
     * background coroutines can land before the next check. Twenty rounds make about 200 ms per
     * settle.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded(); Thread.sleep(10) }

    private fun tap(label: String) {
        // The !! makes a missing label fail the test right here.
        ConsoleDevice.target(ComposeHost.root, label, "onClick")!!.invoke("onClick")
        settle()
    }

    /**
     * Looks for the text in quotes, so a label counts only when it appears as a whole quoted
     * string in the render, not as part of a longer text.
     */
    private fun shows(text: String) = ConsoleDevice.render(ComposeHost.root).contains("\"$text\"")

    @Test
    fun routesShowTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap("Пропустить")
        assertTrue(shows("Персонажей пока нет"))
        tap("Создать персонажа")
        assertTrue(shows("Новый персонаж"))
        assertFalse(shows("Библиотека")) // the bottom bar (ScreenContent kind 0) shows at a tab's root only
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(shows("Персонажей пока нет"))
        tap("Библиотека")
        assertTrue(shows("Моё"))
        tap("Моё")
        tap("Добавить новое")
        assertTrue(shows("Новое действие"))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        tap("Настройки")
        assertTrue(shows("О приложении"))
        tap("Персонажи")
        assertTrue(shows("Персонажей пока нет"))
        // Tab taps don't pile up: back from a tab returns to the list, then back twice exits
        tap("Библиотека")
        tap("Настройки")
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(shows("Персонажей пока нет"))
        // The first back press at the root only shows a toast asking for a second press; the
        // activity finishes on the next one.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals("Нажмите ещё раз для выхода", ShadowToast.getTextOfLatestToast())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
