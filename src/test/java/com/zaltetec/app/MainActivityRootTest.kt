/*
 * Starts Koin by hand under a plain Application, with only what the root reads:
 * SettingsRepository, a ZalteTecPrefs kept in prefs, and a CharacterListViewModel over a FakeDb.
 * The tests build MainActivity, settle with three rounds of looper idling and recomposition, and
 * find clickable nodes by the text beneath them. Whether onboarding or the bottom tabs show
 * depends on the onboarding_completed flag in prefs, which the tests write, read and reset through
 * CredentialActionTask.
 */
package com.zaltetec.app

import android.app.Application
import app.content.SettingsRepository
import app.content.ZalteTecPrefs
import app.ui.actions.CredentialActionTask
import compose.standin.ComposeHost
import compose.standin.UiNode
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The app root: a first start shows onboarding; finishing it shows the main screen with its bottom tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityRootTest {
    /**
     * Shared with Koin through single { prefs }, so the test reads and writes the same preferences
     * the root uses.
     */
    private lateinit var prefs: ZalteTecPrefs

    @Before
    fun startKoinWithWhatTheRootReads() {
        val context = RuntimeEnvironment.getApplication()
        prefs = ZalteTecPrefs(context)
        startKoin {
            androidContext(context)
            val db = app.features.FakeDb(context) // the Characters tab (the start route) lists its characters
            modules(module {
                single { SettingsRepository(context) }; single { prefs }
                // The view model is registered because the Characters tab, the start route, asks
                // Koin for it.
                viewModel { app.ui.characters.CharacterListViewModel(db.characterRepository, db.actionRepository) }
            })
        }
    }

    @After
    fun stop() {
        compose.standin.ComposeHost.compositions.toList().forEach { it.dispose() }
        stopKoin()
    }

    private fun settle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); ComposeHost.recomposeIfNeeded() }
    }

    /**
     * Matches a node that has an onClick prop and the text anywhere in its subtree, so a button is
     * found by its label.
     */
    private fun clickable(text: String): UiNode? =
        ComposeHost.root?.find { n -> n.props["onClick"] != null && n.find { it.text == text } != null }

    @Test
    fun onboardingThenMainScreenWithBottomTabs() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val skip = clickable("Пропустить")
        assertNotNull("onboarding shows", skip)
        // Settings is a bottom tab, so it is absent while onboarding is shown.
        assertNull(clickable("Настройки"))

        skip!!.invoke("onClick")
        settle()

        assertNull("onboarding is gone", clickable("Пропустить"))
        for (tab in listOf("Персонажи", "Библиотека", "Настройки")) assertNotNull("tab $tab", clickable(tab))
        // Skipping onboarding stores the completed flag.
        assertTrue(prefs.preferences.getBoolean("onboarding_completed", false))
        assertFalse(ComposeHost.root.toString().isEmpty())
    }

    @Test
    fun completedStartsOnMainScreenAndShowOnboardingAgainBringsItBackAfterARestart() {
        // apply updates the in-memory preferences at once, so the activity built next reads true.
        prefs.preferences.edit().putBoolean("onboarding_completed", true).apply()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertNull(clickable("Пропустить"))
        assertNotNull(clickable("Настройки"))

        // Case 0 of CredentialActionTask, run with prefs and the activity, resets onboarding; the
        // change only shows once the activity is recreated.
        CredentialActionTask(prefs, 0, first.get()).invoke()
        // The activity is destroyed and rebuilt so the root reads the flag again at start.
        first.destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertNotNull(clickable("Пропустить"))
    }
}
