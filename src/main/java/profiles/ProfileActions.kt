/*
 * Two editor pieces that share one popup flag. The back handler either dismisses the keyboard or
 * raises the flag. The dialog button lowers the flag and then runs its callback.
 */
package profiles

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/** The homebrew editor's back press (kind 1): with the keyboard shown it clears the focus and hides the keyboard,
 *  otherwise it asks whether to leave without saving. */
class BackAction(
    @JvmField val imeVisible: Boolean, @JvmField val focusManager: p1.l_2, @JvmField val keyboard: l2.x2_2?,
    @JvmField val exitPopup: y0.s1_2, @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (imeVisible) {
            focusManager.clearFocus(false)
            // keyboard may be null, and then only the focus is cleared.
            keyboard?.hide()
        } else {
            exitPopup.value = true
        }
    }
}

/** The leave dialog's "Выйти" (kind 1): closes the dialog and leaves. */
class ConfirmButton(@JvmField val onDeleteNote: () -> Unit, @JvmField val exitPopup: y0.s1_2, @JvmField val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        // The flag is already false when onDeleteNote runs.
        TextButton(onClick = {
            exitPopup.value = false
            onDeleteNote()
        }) { Text("Выйти") }
    }
}
