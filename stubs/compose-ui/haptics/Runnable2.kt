// Stand-in name (haptics.Runnable2) that Java files give Compose UI's HapticFeedback: perform(type) =
// performHapticFeedback (LocalHapticFeedback.current is one).
package haptics

interface Runnable2 : z1.a_2 {
    fun perform(type: Int) = a(type)
}
