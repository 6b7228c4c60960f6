// Stand-in for Compose UI's DrawScope under its shrunk name t1.f_2 (v = drawRect with defaults: alpha, default mask,
// color, top-left). Nothing is drawn here: a scope only counts the rects asked for.
package t1

open class f_2 {
    @JvmField var rects: Int = 0

    /** (UI developer) size, packed as width/height float bits; nothing is measured, so 0 x 0. */
    fun c(): Long = 0L
    /** (UI developer) Dp.toPx at density 1. */
    fun X(dp: Float): Float = dp

    companion object {
        @JvmStatic fun v(alpha: Float, mask: Int, color: Long, topLeft: Long, scope: f_2) {
            scope.rects++
        }
        /** (UI developer) drawRect(color) with defaults. */
        @JvmStatic fun r(scope: f_2, color: Long) { scope.rects++ }
        /** (UI developer) drawPath(path, color, style): nothing is drawn. */
        @JvmStatic fun W(scope: f_2, path: r1.i_2?, color: Long, style: Any?) {}
        /** (UI developer) drawLine(color, start, end, strokeWidth, cap, pathEffect, mask): nothing is drawn. */
        @JvmStatic fun z(scope: f_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: r1.j?, mask: Int) {}
        /** (UI developer) drawCircle(radius, mask, color, center, scope): nothing is drawn. */
        @JvmStatic fun C(radius: Float, mask: Int, color: Long, center: Long, scope: f_2) {}
    }
}
