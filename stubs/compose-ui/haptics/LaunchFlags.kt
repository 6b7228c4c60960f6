// Stand-in name (haptics.LaunchFlags) of Compose UI's HapticFeedbackType constant these files pass to perform(type):
// FEEDBACK_TYPE = LongPress.
package haptics

object LaunchFlags {
    @JvmField val FEEDBACK_TYPE: Int = 0
}
