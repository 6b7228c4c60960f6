/*
 * Watches for taps on the element it is attached to. On each tap it drops the current focus and
 * then hides the software keyboard, so an open text field closes.
 */
package input

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A tap on the editor's background (kind 2): clears the focus and hides the keyboard. */
class TapHandler(@JvmField val focus: p1.l_2, @JvmField val kind: Int, @JvmField val keyboard: l2.x2_2) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The focus is cleared first and the keyboard is hidden second, on every tap.
        detectTapGestures(onTap = { focus.clearFocus(false); keyboard.hide() })
    }
}
