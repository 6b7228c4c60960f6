/*
 * Checks BackPressAction's press-twice exit on a Robolectric activity. The first back shows a
 * toast and keeps the activity open. Running TimedResetCoroutine resets the shared pressed-once
 * state, so the next back only warns again, and a back straight after that finishes the activity.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusOwnerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackPressActionTest {

    /** The first back asks to press again; a second one within 2 s finishes, after 2 s it asks again. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun backTwiceExits() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val pressedOnce = y0.b0_2.n(false)
        // pressedOnce is the state the action and TimedResetCoroutine share; it is the only link
        // between them.
        val back = BackPressAction(false, FocusOwnerImpl(), null, activity, pressedOnce)

        back.invoke()
        assertEquals("Нажмите ещё раз для выхода", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Runs the reset to completion inline instead of waiting. Afterwards the next back warns
        // again rather than finishing.
        runBlocking { TimedResetCoroutine(pressedOnce as MutableState<Any?>, 0).invoke(this) }
        back.invoke()
        assertFalse(activity.isFinishing)

        // This back comes straight after a warning, with no reset between them, so it finishes the
        // activity.
        back.invoke()
        assertTrue(activity.isFinishing)
    }
}
