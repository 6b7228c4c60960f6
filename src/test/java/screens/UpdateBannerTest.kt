/*
 * Starts MainActivity under Robolectric with Koin's AppVersionApi and ContentApi pointed at a
 * local AppServer, then taps through the screens by label. The path runs from the update banner,
 * through dismissing it, to a content update that reports v20 with 5 actions. Screens are read as
 * text from ConsoleDevice's render of the composition root.
 */
package screens

import android.os.Looper
import com.zaltetec.app.MainActivity
import compose.standin.ComposeHost
import device.ConsoleDevice
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.sync2.AppVersionApi
import app.sync2.ContentApi
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

/** The app's start against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateBannerTest {
    private val server = AppServer().start(0)

    @After
    fun stopApp() {
        // Iterates a copy, so the loop holds even if dispose removes entries. Koin and the server
        // then stop, leaving nothing behind for the next test.
        ComposeHost.compositions.toList().forEach { it.dispose() }
        stopKoin()
        server.stop()
    }

    private fun screen() = ConsoleDevice.render(ComposeHost.root)

    private fun settleUntil(text: String) {
        // Up to 200 rounds with 20 ms sleeps, about 4 s in all. On timeout it returns without
        // failing, and the next assertion or tap reports the problem.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded()
            if (screen().contains("\"$text\"")) return
            Thread.sleep(20)
        }
    }

    private fun tap(label: String, thenShows: String) {
        // If target returns null, !! fails the tap here rather than in the later wait for text.
        ConsoleDevice.target(ComposeHost.root, label, "onClick")!!.invoke("onClick")
        settleUntil(thenShows)
    }

    @Test
    fun newerVersionShowsBannerAndContentUpdateReportsItsVersion() {
        // The app's server API, pointed at this test's server stand-in before the start's version check.
        val url = server.baseUrl.trimEnd('/')
        loadKoinModules(module { single { AppVersionApi(url) }; single { ContentApi(url) } })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settleUntil("Доступно обновление")
        assertTrue(screen().contains("\"Обновить\""))
        tap("Позже", "Пропустить")
        assertFalse(screen().contains("\"Доступно обновление\""))
        tap("Пропустить", "Настройки")
        tap("Настройки", "Обновить контент")
        tap("Обновить контент", "Контент обновлён до v20 (5 действий)")
        assertTrue(screen().contains("\"Контент обновлён до v20 (5 действий)\""))
    }
}
