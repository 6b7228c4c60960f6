// Stand-in name (haptic.FeedbackType) of Compose UI's HapticFeedbackType as Java reads its companion.
package haptic

object FeedbackType {
    @JvmField val COMPANION = androidx.compose.ui.hapticfeedback.HapticFeedbackType.Companion
}
