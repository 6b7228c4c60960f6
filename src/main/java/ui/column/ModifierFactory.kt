/*
 * Picks its behavior by kind. Kind 0 returns a CallbackModifier remembered in the composition and
 * rebuilt when the callback changes. Any other kind forwards the position of the
 * PointerInputChange in its second argument to the callback. The first and third arguments are
 * never read.
 */
package ui.column

import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputChange

class ModifierFactory(
    val kind: Int,
    val callback: (androidx.compose.ui.geometry.Offset) -> Unit
) : (Any?, Any?, Any?) -> Any? {

    @Override
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            // kind 0: composed-modifier factory that remembers one modifier per callback
            0 -> {
                val composer = second as Composer
                // The constant keys this group. It must be closed by endReplaceGroup before
                // returning, or the composer's groups are left unbalanced.
                composer.startReplaceGroup(-1608161351)
                val changed = composer.changed(callback)
                var remembered = composer.rememberedValue()
                // Composer.Empty means nothing is remembered yet. A changed callback also forces a
                // new CallbackModifier, so a stale callback is never kept.
                if (changed || remembered == Composer.Empty) {
                    remembered = CallbackModifier(callback)
                    composer.updateRememberedValue(remembered)
                }
                val modifier = remembered as CallbackModifier
                composer.endReplaceGroup()
                return modifier
            }
            // any other kind: reports the position of the second pointer change
            else -> {
                // Throws ClassCastException if the second argument is not a PointerInputChange.
                val change = second as PointerInputChange
                callback(change.position)
                return Unit
            }
        }
    }

}
