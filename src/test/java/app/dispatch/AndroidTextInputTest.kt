/*
 * Checks that AndroidTextInput batches keyboard requests. The executor only records runnables and
 * never runs them, so show and then hide both stay in requestQueue while exactly one run is
 * scheduled. The hide command sits at index 1, so the queue keeps call order.
 */
package app.dispatch

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidTextInputTest {
    @Test
    fun requests_queue_up_behind_one_scheduled_run() {
        val view = View(RuntimeEnvironment.getApplication())
        val scheduled = ArrayList<Runnable>()
        val service = AndroidTextInput(view, object : layout.PositionSource {}, ImeControllerImpl(view), Executor { scheduled += it })
        service.showSoftwareKeyboard()
        service.hideSoftwareKeyboard()
        assertEquals(2, service.requestQueue.size)
        assertEquals(TextInputCommand.HideKeyboard, service.requestQueue.content[1])
        assertEquals(1, scheduled.size)
    }
}
