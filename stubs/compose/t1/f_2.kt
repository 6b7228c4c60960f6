// Stand-in for Compose UI's DrawScope under its shrunk name t1.f_2 (v = drawRect with defaults: alpha, default mask,
// color, top-left). Nothing is drawn here: a scope only counts the rects asked for.
package t1

open class f_2 {
    @JvmField var rects: Int = 0

    companion object {
        @JvmStatic fun v(alpha: Float, mask: Int, color: Long, topLeft: Long, scope: f_2) {
            scope.rects++
        }
    }
}
