// Stand-in for Compose UI's windows (androidx.compose.ui.window): a Dialog or Popup is a node composing its content
// while it is composed; its dismiss handler is kept.
package androidx.compose.ui.window

import composeui.Ui

typealias DialogProperties = androidx.compose.material3.DialogProperties

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    // Back always dismisses here, ignoring properties, while Compose's Dialog dismisses on back
    // only when dismissOnBackPress is set.
    Ui.node("Dialog", null, null, { it["onDismiss"] = onDismissRequest }) { Ui.dismissOnBack(onDismissRequest); content() }
}

class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

fun Popup(alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart,
          offset: androidx.compose.ui.unit.IntOffset = androidx.compose.ui.unit.IntOffset(0, 0),
          onDismissRequest: (() -> Unit)? = null, properties: PopupProperties = PopupProperties(), content: () -> Unit) {
    /**
     * Ignores alignment, offset and properties, which Compose's Popup obeys.
     */
    Ui.node("Popup", null, null, { n -> if (onDismissRequest != null) n["onDismiss"] = onDismissRequest }, content)
}
