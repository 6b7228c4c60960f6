// Stand-in for Compose foundation's shapes under their shrunk names: k0.e_2 (RoundedCornerShape), k0.d_2
// (a corner size in percent), k0.f_2 (RoundedCornerShape functions and CircleShape), k0.Shapes. Nothing is drawn.
package k0

import androidx.compose.ui.graphics.Shape

/** A corner: dp, or percent when [percent]. */
class d_2(val size: Float, val percent: Boolean = true) {
    constructor(percent: Int) : this(percent.toFloat(), true)
    override fun equals(other: Any?) = other is d_2 && other.size == size && other.percent == percent
    override fun hashCode() = size.hashCode()
}

open class e_2(val topStart: d_2, val topEnd: d_2, val bottomEnd: d_2, val bottomStart: d_2) : Shape {
    override fun equals(other: Any?) = other is e_2 && other.topStart == topStart && other.topEnd == topEnd &&
        other.bottomEnd == bottomEnd && other.bottomStart == bottomStart
    override fun hashCode() = topStart.hashCode()
}

object f_2 {
    /** CircleShape */
    @JvmField val a: e_2 = e_2(d_2(50), d_2(50), d_2(50), d_2(50))
    /** RoundedCornerShape(dp) */
    @JvmStatic fun a(size: Float): e_2 = d_2(size, false).let { e_2(it, it, it, it) }
    /** RoundedCornerShape(dp) given as a Dp */
    @JvmStatic fun a(size: androidx.compose.ui.unit.Dp): e_2 = a(size.value)
    /** RoundedCornerShape(percent) */
    @JvmStatic fun a(percent: Int): e_2 = d_2(percent).let { e_2(it, it, it, it) }
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp; bits of mask take the default 0. */
    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): e_2 =
        e_2(d_2(if (mask and 1 != 0) 0f else topStart, false), d_2(if (mask and 2 != 0) 0f else topEnd, false),
            d_2(if (mask and 4 != 0) 0f else bottomEnd, false), d_2(if (mask and 8 != 0) 0f else bottomStart, false))
}

object Shapes {
    @JvmStatic fun rounded(size: Float): e_2 = f_2.a(size)
    @JvmField val circle: e_2 = f_2.a
}
