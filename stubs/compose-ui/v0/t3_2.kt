// Stand-in for Material 3's ModalBottomSheet in compiled form (shrunk name v0.t3_2): a(onDismissRequest, modifier,
// sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle,
// windowInsets, properties, content, composer, changed, default); f(skipPartiallyExpanded, composer, changed,
// default) = rememberModalBottomSheetState. The sheet composes its content while it is composed.
package v0

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.Modifier
import composeui.Ui

object t3_2 {
    /**
     * Shape, colours, elevation, scrim, drag handle and insets are ignored here, and nothing
     * animates, unlike Material's ModalBottomSheet.
     */
    @JvmStatic fun a(vararg args: Any?) {
        val x = Args(args)
        val onDismiss = args.getOrNull(0) as? Function0<*>
        sheet({ onDismiss?.invoke(); Unit }, x.modifier, args.getOrNull(2) as? SheetState, x.composer) {
            Ui.content(x.content, LayoutScope, x.composer)
        }
    }

    @JvmStatic fun f(skipPartiallyExpanded: Boolean, composer: Any?, changed: Int, default: Int): SheetState =
        Ui.remember(composer, null) { SheetState(skipPartiallyExpanded, SheetValue.Hidden) }

    fun sheet(onDismissRequest: () -> Unit, modifier: Modifier?, state: SheetState?, composer: Any?, content: () -> Unit) {
        state?.shown()
        Ui.node("BottomSheet", modifier, composer, { it["onDismiss"] = onDismissRequest }) { Ui.dismissOnBack(onDismissRequest); content() }
    }
}
