// Stand-in for Compose UI's HapticFeedbackType.Companion under its shrunk name (z1.c_2; `a` is the instance).
package z1

object c_2 {
    @JvmField val a: c_2 = this
}
