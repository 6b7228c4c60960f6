// Stand-in for Compose graphics under their shrunk names: n1_2 (SolidColor of an ARGB number), r1_2 (path fill
// types: c NonZero), l_2.a() (a new Path: i_2, which Path names), j (a PathEffect wrapping Android's), h1_2 (GraphicsLayerScope),
// p1_2 (StrokeCap values). Nothing is drawn.
package r1

open class n1_2(@JvmField val a: Long, marker: Any?) : androidx.compose.ui.graphics.Brush()

object r1_2 {
    @JvmField val c: Int = 0
    @JvmField val b: Int = 1
}

/** A path (androidx.compose.ui.graphics.Path is this class): its operations are kept as a list of commands; f moveTo, e lineTo, c close. */
class i_2 {
    val commands = ArrayList<String>()
    fun moveTo(x: Float, y: Float) { commands += "M$x,$y" }
    fun lineTo(x: Float, y: Float) { commands += "L$x,$y" }
    fun relativeLineTo(dx: Float, dy: Float) { commands += "l$dx,$dy" }
    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) { commands += "Q$x1,$y1,$x2,$y2" }
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { commands += "C$x1,$y1,$x2,$y2,$x3,$y3" }
    fun close() { commands += "Z" }
    fun reset() = commands.clear()
    fun f(x: Float, y: Float) = moveTo(x, y)
    fun e(x: Float, y: Float) = lineTo(x, y)
    fun c() = close()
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
