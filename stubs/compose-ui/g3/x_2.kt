// Stand-in for Compose text's TextAlign (androidx.compose.ui.text.style.TextAlign, shrunk name g3.x_2).
package g3

class x_2(val value: Int) {
    override fun equals(other: Any?) = other is x_2 && other.value == value
    override fun hashCode() = value
    companion object {
        /** Left, Right, Center, Justify, Start, End (1..6) under their shrunk names. */
        @JvmField val a: Int = 1
        @JvmField val b: Int = 2
        @JvmField val c: Int = 3
        @JvmField val d: Int = 4
        @JvmField val e: Int = 5
        @JvmField val f: Int = 6
        val Left = x_2(1)
        val Right = x_2(2)
        val Center = x_2(3)
        val Justify = x_2(4)
        val Start = x_2(5)
        val End = x_2(6)
    }
}
