// Stand-in name: Compose UI's HapticFeedback with performHapticFeedback under its shrunk name perform(type).
package app.haptics

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

interface HapticFeedback : androidx.compose.ui.hapticfeedback.HapticFeedback {
    override fun perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))
}
