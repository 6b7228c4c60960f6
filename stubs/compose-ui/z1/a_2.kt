// Stand-in for Compose UI's HapticFeedback under its shrunk name (z1.a_2): a(type) = performHapticFeedback(type).
package z1

interface a_2 {
    fun a(type: Int)
}
