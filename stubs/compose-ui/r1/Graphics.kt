// Stand-in for Compose graphics under their shrunk names: n1_2 (SolidColor of an ARGB number), r1_2 (path fill
// types: c NonZero), l_2.a() (a new Path: i_2), j (a PathEffect wrapping Android's), h1_2 (GraphicsLayerScope),
// p1_2 (StrokeCap values). Nothing is drawn.
package r1

open class n1_2(@JvmField val a: Long, marker: Any?) : androidx.compose.ui.graphics.Brush()

object r1_2 {
    @JvmField val c: Int = 0
    @JvmField val b: Int = 1
}

/** A Path: f moveTo, e lineTo, c close. */
class i_2 {
    @JvmField val a = androidx.compose.ui.graphics.Path()
    fun f(x: Float, y: Float) = a.moveTo(x, y)
    fun e(x: Float, y: Float) = a.lineTo(x, y)
    fun c() = a.close()
}
object l_2 {
    @JvmStatic fun a(): i_2 = i_2()
}

class j(@JvmField val a: android.graphics.PathEffect?)

/** GraphicsLayerScope with its setters under their shrunk names: a alpha, B translationY, D scaleX/Y, j rotationZ. */
open class h1_2 : androidx.compose.ui.graphics.GraphicsLayerScope() {
    fun a(v: Float) { alpha = v }
    fun B(v: Float) { translationY = v }
    fun D(v: Float) { scaleX = v; scaleY = v }
    fun j(v: Float) { rotationZ = v }
    fun n(v: Float) { scaleX = v }
    fun o(v: Float) { scaleY = v }
}

object p1_2 {
    @JvmField val a: Int = 0
    @JvmField val b: Int = 1
    @JvmField val c: Int = 2
}
