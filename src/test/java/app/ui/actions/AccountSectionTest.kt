/*
 * Drives the app from MainActivity through onboarding into the settings' account block, with
 * Koin's AuthApi rebound to a local AppServer, and reads the screen as rendered text. waitFor
 * keeps idling the main looper and recomposing until a label appears, and tap fires the onClick of
 * the node found by its label, so each step waits for the text its action produces. The Google
 * account comes from a system property, which is cleared after each test so a later test signs in
 * without one.
 */
package app.ui.actions

import android.os.Looper
import com.zaltetec.app.MainActivity
import compose.standin.ComposeHost
import device.ConsoleDevice
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.sync2.AuthApi
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

/** The settings screen's Account section from the app's start: Google sign-in, sync now, pull, sign-out. */
@RunWith(RobolectricTestRunner::class)
class AccountSectionTest {
    /**
     * Port 0 lets the server take any free port, and baseUrl carries that port to the AuthApi
     * binding.
     */
    private val server = AppServer().start(0)

    @After
    fun stopApp() {
        // Iterates over a copy so that disposing does not walk the live collection.
        ComposeHost.compositions.toList().forEach { it.dispose() }
        stopKoin()
        server.stop()
        System.clearProperty("zaltetec.google.account")
    }

    private fun screen() = ConsoleDevice.render(ComposeHost.root)

    /** Settles the screen until it shows [text] (sign-in and sync run on other threads). */
    private fun waitFor(text: String) {
        // Polls for ten seconds in 20 ms steps, about 500 tries, and on failure reports the whole
        // rendered screen.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            ComposeHost.recomposeIfNeeded()
            if (screen().contains(text)) return
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not on screen:\n${screen()}")
    }

    private fun tap(label: String) = ConsoleDevice.target(ComposeHost.root, label, "onClick")!!.invoke("onClick")

    private fun openAccount() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The app's server API, pointed at this test's server stand-in.
        loadKoinModules(module { single { AuthApi(server.baseUrl.trimEnd('/')) } })
        // The rebinding above is made before the sign-in tap, so sign-in and sync reach this
        // test's server.
        waitFor("Пропустить")
        tap("Пропустить")
        waitFor("Настройки")
        tap("Настройки")
        waitFor("Войти через Google")
        tap("Войти через Google")
    }

    @Test
    fun signInSyncPullNetworkErrorAndSignOut() {
        // The account property is set before openAccount because the sign-in tap at its end reads
        // it.
        System.setProperty("zaltetec.google.account", "ann@example.com")
        openAccount()
        waitFor("Вход выполнен: ann@example.com")
        // Text values are rendered in quotes, so these checks match the exact labels shown after
        // sign-in.
        assertTrue(screen().contains("\"A\"") && screen().contains("\"r1\""))
        tap("Синхронизировать сейчас")
        // Each sync or confirmed pull moves the server's version on by one: r2 after the sync, r3
        // after the pull.
        waitFor("Облако синхронизировано, версия r2")
        tap("Загрузить из облака")
        waitFor("Загрузить из облака?")
        tap("Загрузить")
        waitFor("Облако синхронизировано, версия r3")
        // With the server stopped, the next sync fails, and the screen shows that error before
        // sign-out.
        server.stop()
        tap("Синхронизировать сейчас")
        waitFor("Не удалось синхронизироваться с сервером")
        tap("Выйти")
        waitFor("Вы вышли из аккаунта")
        assertTrue(screen().contains("Гостевой режим"))
    }

    @Test
    fun signInWithoutAccountShowsTheError() {
        // No account property is set, so sign-in fails and the screen stays in guest mode.
        openAccount()
        waitFor("Вход через Google не выполнен")
        assertTrue(screen().contains("Гостевой режим"))
    }
}
