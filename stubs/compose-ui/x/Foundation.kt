// Stand-in for Compose foundation under its shrunk names x.*: p1_2 (ScrollState: a position kept, never scrolled by a
// gesture), j1_2 (a rememberScrollState(composer), b verticalScroll(modifier, state, reverse)), s_2 (BorderStroke).
package x

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class p1_2(initial: Int) {
    var value: Int = initial
        private set
    var maxValue: Int = Int.MAX_VALUE
    val isScrollInProgress: Boolean get() = false
    /**
     * Always false here; Compose's ScrollState reports value < maxValue.
     */
    val canScrollForward: Boolean get() = false
    val canScrollBackward: Boolean get() = value > 0
    /**
     * Sets value without keeping it in 0..maxValue, which Compose's scrollTo does.
     */
    suspend fun scrollTo(value: Int): Float { val d = value - this.value; this.value = value; return d.toFloat() }
    suspend fun animateScrollTo(value: Int, animationSpec: Any? = null) { this.value = value }
    fun dispatchRawDelta(delta: Float): Float { value += delta.toInt(); return delta }
}

object j1_2 {
    @JvmStatic fun a(composer: Any?): p1_2 = composeui.Ui.remember(composer, null) { p1_2(0) }
    @JvmStatic fun b(modifier: Modifier?, state: p1_2?, reverse: Boolean): k1.t_2 = k1.t(modifier ?: Modifier)
}

class s_2(val width: Dp, val brush: Brush) {
    constructor(width: Dp, color: Color) : this(width, androidx.compose.ui.graphics.SolidColor(color))
    fun copy(width: Dp = this.width, brush: Brush = this.brush) = s_2(width, brush)
}
