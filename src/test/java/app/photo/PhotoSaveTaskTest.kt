/*
 * Runs PhotoSaveTask as a plain suspend block and checks the result. The picked file's bytes must
 * be copied into app storage under an action_photos folder with an action_ file name, and the new
 * path is returned as a String.
 */
package app.photo

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.card.ui.CreatureViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotoSaveTaskTest {
    @Test
    fun picked_photo_is_copied_into_app_storage() {
        val context = RuntimeEnvironment.getApplication()
        val picked = File(context.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        @Suppress("UNCHECKED_CAST")
        val task = PhotoSaveTask(CreatureViewModel(null, context), Uri.fromFile(picked), null, 7) as suspend CoroutineScope.() -> Any?
        val path = runBlocking { task.invoke(this) } as String
        assertTrue(path.contains("/action_photos/action_"))
        assertArrayEquals(byteArrayOf(1, 2, 3), File(path).readBytes())
    }
}
