// Stand-in for Compose foundation's layouts under their shrunk names: the measure policies of Row (d0.k2_2,
// type d0.m2_2), Column (d0.z_2, type d0.b0_2), Box (d0.q_2); Spacer and WindowInsets (d0.c_2); PaddingValues
// (d0.e2_2, d0.f2_2); FlowRow (d0.w0_2); the scopes (d0.v_2 Box, d0.l2_2 Row, d0.h1_2 / d0.c0_2 Column); Rows,
// Columns, Boxes. A measure policy only names the layout: the node's kind.
package d0

import androidx.compose.ui.Modifier
import composeui.Ui

interface v_2
interface l2_2
interface h1_2
interface c0_2

/** A measure policy: the layout kind it gives its node. */
open class MeasurePolicy(@JvmField val kind: String) : i2.k0_2
class m2_2 : MeasurePolicy("Row")
class b0_2 : MeasurePolicy("Column")

object k2_2 {
    /** rowMeasurePolicy(arrangement, verticalAlignment, composer, changed) */
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): m2_2 = m2_2()
}
object z_2 {
    /** columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed) */
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): b0_2 = b0_2()
}
object q_2 {
    /** boxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic fun d(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicy = MeasurePolicy("Box")
    /** Box(modifier) with no content */
    @JvmStatic fun a(modifier: Modifier?, composer: Any?, changed: Int) { Ui.node("Box", modifier, composer, {}) }
}
object Rows {
    /**
     * Arrangement and alignment are ignored in this stub, which only names the layout Row;
     * Compose's row measure policy spaces and aligns the children by them.
     */
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): m2_2 = m2_2()
}
object Columns {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): b0_2 = b0_2()
}
object Boxes {
    /**
     * Alignment and propagateMinConstraints are ignored here, unlike Compose's Box policy, which
     * uses both to place its children.
     */
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicy = MeasurePolicy("Box")
}

/** PaddingValues */
interface e2_2 {
    val startDp: Float
    val topDp: Float
    val endDp: Float
    val bottomDp: Float
}
class f2_2(override val startDp: Float, override val topDp: Float, override val endDp: Float, override val bottomDp: Float) : e2_2

/** WindowInsets: none on the stand-in's screen. */
class n0_2 {
    companion object
}

object c_2 {
    /** Spacer(modifier, composer, changed) */
    @JvmStatic fun b(modifier: Modifier?, composer: Any?, changed: Int) { Ui.node("Spacer", modifier, composer, {}) }
    @JvmStatic fun b(modifier: Modifier?, composer: Any?) { Ui.node("Spacer", modifier, composer, {}) }
    /** WindowInsets(0) */
    @JvmStatic fun c(value: Int): n0_2 = n0_2()
}

object w0_2 {
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, ..., content, composer, changed, default): the
     *  content is the one Function3 argument. */
    @JvmStatic fun a(vararg args: Any?) {
        val composer = args.firstOrNull { it is y0.q_2 }
        val content = args.lastOrNull { it is Function3<*, *, *, *> }
        // The arrangements and the other arguments are dropped, so only the modifier and the
        // content reach the node; Compose's FlowRow spaces its items by the arrangements.
        Ui.node("FlowRow", args.firstOrNull { it is Modifier } as Modifier?, composer, {}) {
            Ui.content(content, androidx.compose.foundation.layout.LayoutScope, composer)
        }
    }
}
