// Stand-in name of Compose UI's SoftwareKeyboardController (package platform).
package platform

typealias KeyboardController = l2.x2_2

/** The platform's haptics, focus manager and keyboard locals under the names app/savedstate/AppUtilsKt.kt reads. */
object Locals {
    @JvmField val HAPTICS = androidx.compose.ui.platform.LocalHapticFeedback
    @JvmField val FOCUS = androidx.compose.ui.platform.LocalFocusManager
    @JvmField val KEYBOARD = androidx.compose.ui.platform.LocalSoftwareKeyboardController
}
