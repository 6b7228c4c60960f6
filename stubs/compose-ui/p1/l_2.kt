// Stand-in for Compose UI's FocusManager under its shrunk name p1.l_2 (FocusOwnerImpl is one).
package p1

interface l_2 : androidx.compose.ui.focus.FocusManager {
    companion object {
        /** clearFocus() with its default force = false */
        @JvmStatic fun a(manager: l_2) = manager.clearFocus(false)
    }
}
