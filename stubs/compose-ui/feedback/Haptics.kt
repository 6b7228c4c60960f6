// Stand-in name of Compose UI's HapticFeedback (package feedback).
package feedback

typealias Haptics = androidx.compose.ui.hapticfeedback.HapticFeedback
