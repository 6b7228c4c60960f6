// Stand-in for Compose UI's HapticFeedbackType values under their shrunk holder (z1.e_2); i = SegmentTick.
package z1

object e_2 {
    @JvmField val i: Int = 27
}
