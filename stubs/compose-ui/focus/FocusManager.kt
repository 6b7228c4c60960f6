// Stand-in name of Compose UI's FocusManager (package focus).
package focus

typealias FocusManager = androidx.compose.ui.focus.FocusManager
