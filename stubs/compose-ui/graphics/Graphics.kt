// Stand-in names of Compose graphics that some files use (package graphics): Color / Colors (colour helpers over ARGB
// numbers), Color2 (a boxed colour: r1.y_2 is one), Shape / RectangleShapeKt, SolidColor / SolidFill (brushes of one
// colour), ColorSchemeKt.nonZero (the default path fill type), Brush.b (a vertical gradient).
package graphics

interface Color2 {
    val value: ULong
    companion object { @JvmStatic fun withAlpha(color: Any?, alpha: Float): Long = Colors.withAlpha(color, alpha) }
}

private fun argb(color: Any?): Long = composeui.Ui.color(color) ?: r1.y_2.h

object Color {
    @JvmField val transparent: Long = r1.y_2.g
    @JvmField val unspecified: Long = r1.y_2.h
    /** copy(alpha) */
    @JvmStatic fun b(color: Any?, alpha: Float): Long = Colors.withAlpha(color, alpha)
    @JvmStatic fun withAlpha(color: Any?, alpha: Float): Long = Colors.withAlpha(color, alpha)
}

object Colors {
    @JvmField val TRANSPARENT: Long = r1.y_2.g
    @JvmField val none: Long = r1.y_2.h
    @JvmStatic fun withAlpha(color: Any?, alpha: Float): Long = r1.y_2.b(argb(color), alpha)
}

interface Shape : androidx.compose.ui.graphics.Shape

object RectangleShapeKt {
    @JvmField val instance: Shape = object : Shape {}
    @JvmField val RectangleShape: Shape = instance
}

class SolidColor(a: Long, marker: Any?) : r1.n1_2(a, marker)

class SolidFill(color: Any?) : r1.n1_2(argb(color), null)

object ColorSchemeKt {
    @JvmField val nonZero: Int = 0
}

/**
 * b ignores startY and mask, so the gradient always spans the full height; Compose's
 * verticalGradient begins at startY.
 */
object Brush {
    /** verticalGradient(colors, startY, mask) */
    @JvmStatic fun b(colors: List<*>, startY: Float, mask: Int): androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.Brush.verticalGradient(colors.map { r1.y_2(argb(it)) })
}
