// Stand-in name of Compose UI's SoftwareKeyboardController (package platform).
package platform

typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
