// Stand-in for Compose's Color (androidx.compose.ui.graphics.Color, shrunk name r1.y_2): an ARGB value.
// The decompiled files pass colors as Long (the ARGB number); y_2 is its boxed form.
package r1

class y_2(@JvmField val a: Long) : graphics.Color2 {
    /**
     * The ARGB number itself, unlike Compose, where an sRGB Color's value holds the 32-bit ARGB
     * shifted into the upper 32 bits.
     */
    override val value: ULong get() = a.toULong()
    val alpha: Float get() = if (a == UNSPECIFIED) 0f else ((a ushr 24) and 0xff) / 255f
    val red: Float get() = ((a ushr 16) and 0xff) / 255f
    val green: Float get() = ((a ushr 8) and 0xff) / 255f
    /**
     * For Unspecified (16) this gives 16/255, about 0.063, where Compose gives 0 for every
     * component.
     */
    val blue: Float get() = (a and 0xff) / 255f
    val isSpecified: Boolean get() = a != UNSPECIFIED
    val isUnspecified: Boolean get() = a == UNSPECIFIED

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue) =
        y_2(argb(alpha, red, green, blue))

    operator fun component1() = red
    operator fun component2() = green
    operator fun component3() = blue
    operator fun component4() = alpha

    override fun equals(other: Any?) = other is y_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = if (isUnspecified) "Color.Unspecified" else "Color(#%08X)".format(a.toInt())

    companion object b {
        internal const val UNSPECIFIED = 16L
        /** Black, White, Transparent, Unspecified as ARGB numbers. */
        @JvmField val c: Long = 0xFF000000L
        @JvmField val d: Long = 0xFFFFFFFFL
        @JvmField val g: Long = 0L
        @JvmField val h: Long = UNSPECIFIED

        val Black = y_2(0xFF000000L)
        val DarkGray = y_2(0xFF444444L)
        val Gray = y_2(0xFF888888L)
        val LightGray = y_2(0xFFCCCCCCL)
        val White = y_2(0xFFFFFFFFL)
        val Red = y_2(0xFFFF0000L)
        val Green = y_2(0xFF00FF00L)
        val Blue = y_2(0xFF0000FFL)
        val Yellow = y_2(0xFFFFFF00L)
        val Cyan = y_2(0xFF00FFFFL)
        val Magenta = y_2(0xFFFF00FFL)
        val Transparent = y_2(0L)
        val Unspecified = y_2(UNSPECIFIED)

        /** The color with another alpha (Color.copy(alpha)). */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = if (color == UNSPECIFIED) color else
            (color and 0xFFFFFFL) or ((Math.round(alpha.coerceIn(0f, 1f) * 255).toLong()) shl 24)

        /** Color.copy(alpha) of a boxed colour. */
        @JvmStatic fun b(color: y_2, alpha: Float): Long = b(color.a, alpha)

        @JvmStatic
        fun argb(alpha: Float, red: Float, green: Float, blue: Float): Long {
            fun c(v: Float) = Math.round(v.coerceIn(0f, 1f) * 255).toLong()
            return (c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue)
        }
    }
}
