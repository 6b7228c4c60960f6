/*
 * Writes each setting through SettingsRepository and PreferencesRepository and reads it back from
 * the same DataStore. The first test clears the store, checks the defaults, then applies the
 * repository's edit actions one by one, reading each back through its reader or flow. The second
 * test saves, reads and clears an auth session. Edit actions are cast to the suspend transform
 * that edit takes, so each one runs as its own edit.
 */
package app.content

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each stored setting is written and read back through the app's own repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun action(a: Any) = a as suspend (MutablePreferences) -> Unit

    @Test
    fun contentSettingsAreWrittenAndReadBack() = runBlocking {
        val settings = SettingsRepository(context)
        // Clearing first makes the defaults below independent of anything stored earlier in the
        // process.
        settings.getDataStore().edit { it.clear() }
        assertEquals(0, settings.readCount())
        assertEquals("ru", settings.readLanguage())
        assertEquals("dark", settings.readTheme())
        // With nothing stored, the readers fall back to count 0, language ru, theme dark and an
        // empty label.
        assertEquals("", settings.readLabel())

        settings.saveIntValue(7)
        assertEquals(7, settings.readCount())
        // saveIntValue writes one value that readCount, readStoredRevision and intFlow all report.
        assertEquals(7, settings.readStoredRevision())
        assertEquals(7, settings.intFlow.first())

        settings.getDataStore().edit(action(SetBundledRevisionAction()))
        // This action takes no argument, so the value it stores comes from the repository side.
        assertEquals(20260815, settings.readIntValue())
        settings.getDataStore().edit(action(SetUpdatedAtAction("2026-08-15")))
        assertEquals("2026-08-15", settings.readLabel())
        settings.getDataStore().edit(action(SetThemeModeAction("light", null)))
        assertEquals("light", settings.readTheme())
        assertEquals("light", settings.themeFlow.first())
        // The language is written straight to its key, bypassing the actions, to show that
        // readLanguage reads that key.
        settings.getDataStore().edit { it[PrefKeys.dataLangKey] = "en" }
        assertEquals("en", settings.readLanguage())
        settings.getDataStore().edit(action(SetDataLangAction()))
        // SetDataLangAction with no argument puts the language back to ru.
        assertEquals("ru", settings.languageFlow.first())

        settings.saveTimestamp(1234L)
        // The timestamp is checked at its raw key, because no reader for it is used here.
        assertEquals(1234L, settings.getDataStore().data.first()[PrefKeys.lastSyncTsKey])
        settings.getDataStore().edit(action(SetRemoteVersionAction(9, null)))
        // SetRemoteVersionAction stores the value that readCount then reports, 9 here.
        assertEquals(9, settings.readCount())
    }

    @Test
    fun authSessionIsSavedReadAndCleared() = runBlocking {
        val prefs = PreferencesRepository(context)
        prefs.clearAuth()
        assertEquals(null, prefs.authSessionFlow.first())

        prefs.saveAuth("access", "refresh", 5, "a@b.c", "Ann", "http://x/a.png")
        prefs.saveSyncState(12)
        val session = prefs.authSessionFlow.first()!!
        // lastSyncTs is copied from the session itself, so only the other fields are pinned; the
        // revision 12 comes from saveSyncState.
        assertEquals(AuthSession("access", "refresh", 5, "a@b.c", "Ann", "http://x/a.png", 12, session.lastSyncTs), session)
        // The sync revision goes under its own key; the access token is left as it was.
        assertEquals("access", session.accessToken)

        prefs.clearAuth()
        assertEquals(null, prefs.authSessionFlow.first())
        // clearAuth also removes the sync revision key, not only the session fields.
        assertEquals(null, (prefs as AuthSessionStore).getPreferences().data.first()[PreferenceKeys.lastSyncRevision])
    }
}
