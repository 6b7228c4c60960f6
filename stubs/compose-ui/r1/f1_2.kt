// Stand-in for Compose's ColorKt and RectangleShape (shrunk name r1.f1_2).
package r1

object f1_2 {
    /** RectangleShape. */
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** Color(argb): the ARGB number of a color. */
    @JvmStatic fun d(color: Long): Long = color and 0xFFFFFFFFL
}
