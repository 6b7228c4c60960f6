/*
 * Checks AppVersionApi against an in-process AppServer. While the server runs, it reports a
 * latestVersionCode above the app's BuildConfig.VERSION_CODE. Once the server stops, getVersion
 * returns null instead of throwing.
 */
package app.sync2

import android.app.Application
import app.BuildConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.AppServer

/** The update check against the server stand-in: a newer version is seen; a stopped server gives none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppVersionCheckTest {
    @Test
    fun versionCheckSeesNewerAppVersionUntilServerStops() = runBlocking {
        val server = AppServer().start(0)
        val api = AppVersionApi(server.baseUrl)
        assertTrue(api.getVersion()!!.latestVersionCode > BuildConfig.VERSION_CODE)
        server.stop()
        assertNull(api.getVersion())
    }
}
