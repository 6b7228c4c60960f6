/*
 * Runs ContentSyncManager against an in-process AppServer and an in-memory database, with the
 * preferences store emptied before each test. The first test walks the result sequence: a first
 * sync reports UpdatedResult, a repeat without force is AlreadyUpToDateResult, and a forced sync
 * after the server stops is ServerUnavailableResult. The second test checks that a data language
 * stored as en before syncing is kept and that English content arrives.
 */
package app.sync2

import android.app.Application
import androidx.room.Room
import app.content.ContextHolder
import app.content.SettingsRepository
import app.sync3.ActionRepository
import com.zaltetec.app.data.AppDatabase
import androidx.datastore.preferences.core.edit
import app.content.PrefKeys
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.AppServer

/** Content update against the server stand-in, on a library that starts empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentUpdateTest {
    private val server = AppServer().start(0)
    private val baseUrl = server.baseUrl
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    /** The preferences store outlives each test's application: start from an empty one, as on a first start. */
    @Before
    fun firstStart() = runBlocking<Unit> { SettingsRepository(context).getDataStore().edit { it.clear() } }

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    @Test
    fun contentUpdateFillsLibraryThenIsUpToDateAndOfflineWhenServerStops() = runBlocking {
        val actions = ActionRepository(db.actionDao(), db.characterActionDao(), db.syncTombstoneDao())
        // The manager shares the test's database and DAOs, and gets a prefetcher over a repository
        // on that same database.
        val manager = ContentSyncManager(
            ContentApi(baseUrl), SettingsRepository(context), db, db.actionDao(),
            db.characterActionDao(), ContextHolder(context), ActionImagePrefetcher(context, actions),
        )
        // The whole result object is compared, so both counts in it must match exactly.
        assertEquals(ContentSyncManager.SyncResult.UpdatedResult(20, 5), manager.syncContent(force = false))
        assertNotNull(db.actionDao().getActionByName("Огненный снаряд"))
        assertNotNull(db.actionDao().getActionByName("Кинжал")) // the bundled SRD asset, loaded first
        // A second unforced sync right after finds nothing new on the server.
        assertEquals(AlreadyUpToDateResult, manager.syncContent(force = false))
        server.stop()
        // Forced, so the stopped server is reported instead of the up-to-date state.
        assertEquals(ServerUnavailableResult, manager.syncContent(force = true))
    }

    @Test
    fun chosenDataLanguageIsKeptAndFetched() = runBlocking<Unit> {
        val settings = SettingsRepository(context)
        // The language is stored before the manager is built, so the manager starts with it.
        settings.getDataStore().edit { it[PrefKeys.dataLangKey] = "en" }
        val actions = ActionRepository(db.actionDao(), db.characterActionDao(), db.syncTombstoneDao())
        val manager = ContentSyncManager(
            ContentApi(baseUrl), settings, db, db.actionDao(),
            db.characterActionDao(), ContextHolder(context), ActionImagePrefetcher(context, actions),
        )
        // The forced sync with en stored must keep that setting and load the English names.
        manager.syncContent(force = true)
        assertEquals("en", settings.readLanguage())
        assertNotNull(db.actionDao().getActionByName("Fire Bolt"))
    }
}
