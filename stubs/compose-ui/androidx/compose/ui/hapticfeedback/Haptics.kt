// Stand-in for Compose UI's haptic feedback: a vibration request is only logged.
package androidx.compose.ui.hapticfeedback

@JvmInline
value class HapticFeedbackType(val value: Int) {
    /**
     * Compose's companion also has values() listing these types; this stub has none.
     */
    companion object {
        val LongPress = HapticFeedbackType(0)
        val TextHandleMove = HapticFeedbackType(9)
        val Confirm = HapticFeedbackType(16)
        val Reject = HapticFeedbackType(17)
        val ContextClick = HapticFeedbackType(6)
    }
}

interface HapticFeedback : z1.a_2, z1.Runnable2, support.Runnable2, tasks.Runnable2 {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
    override fun a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
    object None : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
    }
}
