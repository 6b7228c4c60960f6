/*
 * Puts an image on an in-process AppServer by signing in and uploading through AuthApi. It then
 * stores an action whose imageUrl is the returned URL in an in-memory Room database and tells
 * ActionImagePrefetcher that a sync finished. The test polls Coil's memory cache for the URL,
 * idling the main looper between tries, and finally compares the disk-cached bytes with the
 * uploaded ones. tearDown stops the server and closes the database.
 */
package app.sync2

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.sync3.ActionRepository
import coil.Coil
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.AppServer
import java.io.File
import java.util.Base64

/** After a content sync the prefetcher loads each action's image from the server into Coil's caches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionImagePrefetchTest {
    /**
     * Port 0 lets the system choose a free port; baseUrl reflects the one chosen.
     */
    private val server = AppServer().start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    @Test
    fun syncFinishedPrefetchesActionImagesIntoCoilCaches() {
        // The image gets onto the server the way the app puts photos there: signed in, then uploaded.
        val png = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val file = File(context.cacheDir, "bolt.png").apply { writeBytes(png) }
        val url = runBlocking {
            val auth = AuthApi(server.baseUrl)
            // The access token from sign-in authorises the upload on the next line.
            val token = auth.loginWithGoogle("stub-google:alice@example.com:Alice")!!.accessToken
            val url = auth.upload("bolt.png", file, token)!!.url
            // The action is stored before the prefetcher runs, so its URL is among those the
            // prefetcher reads through ActionRepository.
            db.actionDao().insertAction(ActionEntity(name = "Огненный снаряд", type = ActionKind.SPELL,
                actionType = ActionCategory.ACTION, imageUrl = url))
            url
        }
        val actions = ActionRepository(db.actionDao(), db.characterActionDao(), db.syncTombstoneDao())
        // true is the successful-sync case, the one expected to trigger fetching.
        ActionImagePrefetcher(context, actions).onSyncFinished(true)

        val loader = Coil.imageLoader(context)
        val deadline = System.currentTimeMillis() + 15_000
        // Loops until the URL appears as a memory-cache key or 15 s pass. The != false test also
        // keeps looping while memoryCache is null.
        while (loader.memoryCache?.keys?.none { it.key == url } != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle() // Coil starts its requests on the main thread
            Thread.sleep(50)
        }
        // The disk cache is keyed by the same URL string; use closes the snapshot after reading.
        val snapshot = loader.diskCache?.openSnapshot(url)
        assertNotNull("the image is in Coil's disk cache", snapshot)
        // Compared as lists because arrays in assertEquals compare by identity.
        snapshot!!.use { assertEquals(png.toList(), it.data.toFile().readBytes().toList()) }
        assertNotNull("the image is in Coil's memory cache", loader.memoryCache?.keys?.firstOrNull { it.key == url })
    }
}
