// Stand-in names of Compose foundation's shapes (package shape): ShapeKt.getRoundedCornerShape(percent),
// RoundedCornerShapeKt (RoundedCornerShape(dp), CircleShape).
package shape

object ShapeKt {
    @JvmStatic fun getRoundedCornerShape(percent: Int): k0.e_2 = k0.f_2.a(percent)
}
object RoundedCornerShapeKt {
    @JvmStatic fun RoundedCornerShape(size: Float): k0.e_2 = k0.f_2.a(size)
    @JvmField val CircleShape: k0.e_2 = k0.f_2.a
}
