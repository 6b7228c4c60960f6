// Stand-in for Material 3's snackbars and sheets (androidx.compose.material3): SnackbarHost shows the host state's
// current message; ModalBottomSheet, AlertDialog and DropdownMenu compose their content while shown.
@file:Suppress("UNUSED_PARAMETER")
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import composeui.Ui

typealias SnackbarHostState = v0.z5_2
typealias SnackbarData = v0.v5_2
typealias SnackbarDuration = v0.SnackbarDuration
typealias SnackbarResult = v0.SnackbarResult
typealias SnackbarVisuals = v0.SnackbarVisuals

fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: (SnackbarData) -> Unit = { Snackbar(it) }) {
    Ui.node("SnackbarHost", modifier, null, {}) { hostState.currentSnackbarData?.let { snackbar(it) } }
}

fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier, actionOnNewLine: Boolean = false, shape: Shape = k0.f_2.a(4f),
             containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, actionColor: Color = Color.Unspecified,
             actionContentColor: Color = Color.Unspecified, dismissActionContentColor: Color = Color.Unspecified) =
    v0.i6_2.snackbar(snackbarData, modifier, null)

fun Snackbar(modifier: Modifier = Modifier, action: (() -> Unit)? = null, dismissAction: (() -> Unit)? = null, actionOnNewLine: Boolean = false,
             shape: Shape = k0.f_2.a(4f), containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
             actionContentColor: Color = Color.Unspecified, dismissActionContentColor: Color = Color.Unspecified, content: () -> Unit) {
    Ui.node("Snackbar", modifier, null, {}) { content(); action?.invoke(); dismissAction?.invoke() }
}

// ---- sheets ----

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** A bottom sheet's state: shown or hidden. */
class SheetState(val skipPartiallyExpanded: Boolean = false, initialValue: SheetValue = SheetValue.Hidden,
                 val confirmValueChange: (SheetValue) -> Boolean = { true }) {
    private val value = mutableStateOf(initialValue)
    val currentValue: SheetValue get() = value.value
    // This always equals currentValue because nothing animates here, while Compose's targetValue
    // leads currentValue during a sheet animation.
    val targetValue: SheetValue get() = value.value
    val isVisible: Boolean get() = value.value != SheetValue.Hidden
    // The sheet goes straight to Expanded, while Compose's show animates and goes to
    // PartiallyExpanded when the sheet has that state.
    suspend fun show() { if (confirmValueChange(SheetValue.Expanded)) value.value = SheetValue.Expanded }
    suspend fun hide() { if (confirmValueChange(SheetValue.Hidden)) value.value = SheetValue.Hidden }
    suspend fun expand() = show()
    // The sheet goes to Expanded, never PartiallyExpanded, and skipPartiallyExpanded is not
    // checked, while Compose's partialExpand moves to PartiallyExpanded and throws when
    // skipPartiallyExpanded is true.
    suspend fun partialExpand() = show()
    /** The sheet was composed: it shows. */
    internal fun shown() { if (value.value == SheetValue.Hidden) value.value = SheetValue.Expanded }
}

fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (SheetValue) -> Boolean = { true }): SheetState =
    Ui.remember(null, null) { SheetState(skipPartiallyExpanded, SheetValue.Hidden, confirmValueChange) }

object BottomSheetDefaults {
    val ContainerColor: Color get() = Color.Unspecified
    val ScrimColor: Color get() = Color.Unspecified
    val windowInsets: WindowInsets get() = d0.c_2.c(0)
    val ExpandedShape: Shape get() = k0.f_2.a(28f)
    /**
     * The body is empty, so no handle appears, while Compose's DragHandle draws a small rounded
     * bar at the top of the sheet.
     */
    fun DragHandle(modifier: Modifier = Modifier, width: Dp = Dp(32f), height: Dp = Dp(4f), shape: Shape = k0.f_2.a(28f),
                   color: Color = Color.Unspecified) {}
}

class ModalBottomSheetProperties(val shouldDismissOnBackPress: Boolean = true)

fun ModalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, sheetState: SheetState = rememberModalBottomSheetState(),
                     sheetMaxWidth: Dp = Dp(640f), shape: Shape = BottomSheetDefaults.ExpandedShape, containerColor: Color = Color.Unspecified,
                     contentColor: Color = Color.Unspecified, tonalElevation: Dp = Dp(0f), scrimColor: Color = Color.Unspecified,
                     dragHandle: (() -> Unit)? = { BottomSheetDefaults.DragHandle() }, contentWindowInsets: () -> WindowInsets = { d0.c_2.c(0) },
                     properties: ModalBottomSheetProperties = ModalBottomSheetProperties(), content: ColumnScope.() -> Unit) =
    v0.t3_2.sheet(onDismissRequest, modifier, sheetState, null) { LayoutScope.content() }

// ---- dialogs and menus ----

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true, val usePlatformDefaultWidth: Boolean = true)

fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: () -> Unit, modifier: Modifier = Modifier, dismissButton: (() -> Unit)? = null,
                icon: (() -> Unit)? = null, title: (() -> Unit)? = null, text: (() -> Unit)? = null, shape: Shape = k0.f_2.a(28f),
                containerColor: Color = Color.Unspecified, iconContentColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
                textContentColor: Color = Color.Unspecified, tonalElevation: Dp = Dp(6f), properties: DialogProperties = DialogProperties()) {
    /**
     * The properties argument is ignored here, while Compose's AlertDialog uses dismissOnBackPress
     * and dismissOnClickOutside to decide which gestures call onDismissRequest.
     */
    Ui.node("Dialog", modifier, null, { it["onDismiss"] = onDismissRequest }) {
        Ui.dismissOnBack(onDismissRequest)
        Ui.group("icon") { icon?.invoke() }
        Ui.group("title") { title?.invoke() }
        Ui.group("text") { text?.invoke() }
        Ui.group("dismiss") { dismissButton?.invoke() }
        Ui.group("confirm") { confirmButton() }
    }
}

fun BasicAlertDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    Ui.node("Dialog", modifier, null, { it["onDismiss"] = onDismissRequest }) { Ui.dismissOnBack(onDismissRequest); content() }
}

fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, offset: DpOffset = DpOffset(Dp(0f), Dp(0f)),
                 scrollState: androidx.compose.foundation.ScrollState? = null, properties: Any? = null, shape: Shape = k0.f_2.a(4f),
                 containerColor: Color = Color.Unspecified, tonalElevation: Dp = Dp(0f), shadowElevation: Dp = Dp(0f),
                 border: androidx.compose.foundation.BorderStroke? = null, content: ColumnScope.() -> Unit) {
    Ui.group("DropdownMenu") {
        if (expanded) Ui.node("DropdownMenu", modifier, null, { it["onDismiss"] = onDismissRequest }) {
            Ui.dismissOnBack(onDismissRequest)
            LayoutScope.content()
        }
    }
}

class MenuItemColors
object MenuDefaults {
    fun itemColors(textColor: Color = Color.Unspecified, leadingIconColor: Color = Color.Unspecified, trailingIconColor: Color = Color.Unspecified) = MenuItemColors()
    val DropdownMenuItemContentPadding: PaddingValues get() = d0.f2_2(12f, 0f, 12f, 0f)
}

fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, leadingIcon: (() -> Unit)? = null,
                     trailingIcon: (() -> Unit)? = null, enabled: Boolean = true, colors: MenuItemColors = MenuItemColors(),
                     contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding, interactionSource: Any? = null) =
    button("DropdownMenuItem", onClick, null, modifier, enabled) { leadingIcon?.invoke(); text(); trailingIcon?.invoke() }
