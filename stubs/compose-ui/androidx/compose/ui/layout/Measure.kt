// Stand-in for Compose UI's measuring types (androidx.compose.ui.layout): Measurable, Placeable and its
// PlacementScope, the measure scopes, MeasureResult and MeasurePolicy's measuring members. The stand-in's nodes are
// not measured; a policy that is handed measurables measures them with these.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface IntrinsicMeasurable {
    val parentData: Any?
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

interface Measurable : IntrinsicMeasurable {
    fun measure(constraints: Constraints): Placeable
}

/** A measured child: its size and its parent data. */
open class Placeable(val width: Int = 0, val height: Int = 0, open val parentData: Any? = null) {
    /** Places children; it keeps each placeable with where it was placed. */
    open class PlacementScope {
        @JvmField val placed: MutableList<Triple<Placeable, Int, Int>> = ArrayList()
        /**
         * Only records the child and position in placed, while Compose's place positions the
         * child's layout node.
         */
        fun Placeable.place(x: Int, y: Int) {
            placed.add(Triple(this, x, y))
        }
    }
}

interface IntrinsicMeasureScope : Density {
    val layoutDirection: LayoutDirection
}

interface MeasureResult : measure.MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<out Any, Int>
    /** Places the children in [scope], as the layout's node does. */
    fun placeChildren(scope: Placeable.PlacementScope)
}

interface MeasureScope : IntrinsicMeasureScope {
    /** The layout's size; [placementBlock] places its children when the result is placed. */
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<out Any, Int> = emptyMap(),
        placementBlock: Placeable.PlacementScope.() -> Unit,
    ): MeasureResult = object : MeasureResult {
        override val width = width
        override val height = height
        override val alignmentLines = alignmentLines
        override fun placeChildren(scope: Placeable.PlacementScope) = scope.placementBlock()
    }
}

/** A measure policy that measures: i2.k0_2 (the shrunk name that compiled callers pass around) with its members. */
interface MeasurePolicy : i2.k0_2 {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
    /**
     * The intrinsic members are abstract here, while Compose gives them default bodies, so an
     * implementer must write all four.
     */
    fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int
    fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int
    fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int
    fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int
}
