// Stand-in for Compose's Brush under its shrunk name r1.r: a is Brush.Companion, a_2 holds its gradient factories
// (a verticalGradient(colors), b horizontalGradient / linearGradient(colors, end, mask)).
package r1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object r {
    @JvmField val a: Brush.Companion = Brush.Companion

    object a_2 {
        @JvmStatic fun a(companion: Any?, colors: List<*>): Brush = Brush.verticalGradient(colors.map { c(it) })
        /**
         * end and mask are ignored, so the gradient always spans the full horizontal extent.
         */
        @JvmStatic fun b(companion: Any?, colors: List<*>, end: Float, mask: Int): Brush = Brush.horizontalGradient(colors.map { c(it) })
        private fun c(v: Any?): Color = composeui.Ui.color(v)?.let { Color(it) } ?: Color.Unspecified
    }
}
