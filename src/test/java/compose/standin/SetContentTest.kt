package compose.standin

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SetContentTest {
    @Test
    fun setContentShowsTheTreeAndBackGoesToTheBackHandler() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        var backs = 0
        controller.get().setContent {
            BackHandler { backs++ }
            emit("Text", mapOf("text" to "hello"))
        }
        assertEquals("hello", ComposeHost.root!!.find { it.kind == "Text" }!!.text)
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertEquals(1, backs)
        controller.destroy()
    }
}
