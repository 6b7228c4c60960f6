// Stand-in for Compose foundation's row-column measuring under the package ui.column: RowColumnPolicy (a row's or
// column's measure policy seen along its main axis), RowColumnParentData (a child's weight and own cross-axis
// alignment) and measureRowColumn, which measures the children, arranges them and hands them to the policy to place.
package ui.column

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

interface RowColumnPolicy {
    /** The policy itself, as its own members name it. */
    val defaultPolicy: RowColumnPolicy get() = this
    fun getMainAxisSize(p: Placeable): Int
    fun getCrossAxisSize(p: Placeable): Int
    fun arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray, measureScope: MeasureScope)
    fun mainAxisConstraints(mainAxisMin: Int, crossAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, isPrioritizing: Boolean): Constraints
    fun measureChildren(
        placeables: Array<Placeable?>, measureScope: MeasureScope, mainAxisPositions: IntArray, mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int, crossAxisOffsets: IntArray?, currentLineIndex: Int, startIndex: Int, endIndex: Int,
    ): MeasureResult
}

/** Where a child sits in the free cross-axis space, whatever its parent's alignment says. */
class CrossAxisAlignment(private val alignment: Alignment.Horizontal) {
    fun align(space: Int, layoutDirection: LayoutDirection): Int = alignment.align(0, space, layoutDirection)
}

class RowColumnParentData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAxisAlignment: CrossAxisAlignment? = null,
)

fun rowColumnParentData(measurable: IntrinsicMeasurable): RowColumnParentData? = measurable.parentData as? RowColumnParentData

fun weightOf(parentData: RowColumnParentData?): Float = parentData?.weight ?: 0f

/**
 * Measures the children from [startIndex] to [endIndex]: those without weight first, in the main-axis space left,
 * then the weighted ones sharing what remains by weight; arranges them along the main axis with the policy and
 * lets it place them.
 */
fun measureRowColumn(
    policy: RowColumnPolicy, mainAxisMin: Int, crossAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int,
    arrangementSpacing: Int, measureScope: MeasureScope, measurables: List<Measurable>, placeables: Array<Placeable?>,
    startIndex: Int, endIndex: Int, crossAxisOffsets: IntArray?, currentLineIndex: Int,
): MeasureResult {
    val count = endIndex - startIndex
    val spacing = arrangementSpacing.toLong() * (count - 1).coerceAtLeast(0)
    var fixedSpace = 0L
    var crossAxisSpace = 0
    var totalWeight = 0f
    for (i in startIndex until endIndex) {
        val measurable = measurables[i]
        val weight = weightOf(rowColumnParentData(measurable))
        if (weight > 0f) {
            totalWeight += weight
            continue
        }
        val remaining = if (mainAxisMax == Constraints.Infinity) Constraints.Infinity
            else (mainAxisMax - fixedSpace - spacing).coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
        val placeable = placeables[i] ?: measurable.measure(policy.mainAxisConstraints(0, 0, remaining, crossAxisMax, false))
        placeables[i] = placeable
        fixedSpace += policy.getMainAxisSize(placeable)
        crossAxisSpace = maxOf(crossAxisSpace, policy.getCrossAxisSize(placeable))
    }
    var weightedSpace = 0L
    if (totalWeight > 0f) {
        val target = if (mainAxisMax != Constraints.Infinity) mainAxisMax else mainAxisMin
        val remaining = (target - fixedSpace - spacing).coerceAtLeast(0)
        for (i in startIndex until endIndex) {
            val measurable = measurables[i]
            val parentData = rowColumnParentData(measurable)
            val weight = weightOf(parentData)
            if (weight <= 0f) continue
            // Each weighted child's share is rounded on its own, and the rounding error is not
            // handed back. With 100 px left and three weights of 1, each child gets
            // Math.round(33.33) = 33, so 99 in all, whereas Compose's Row and Column give the
            // leftover pixel to one child (34, 33, 33).
            val size = Math.round(remaining * weight / totalWeight)
            val fill = parentData?.fill ?: true
            val placeable = measurable.measure(policy.mainAxisConstraints(if (fill) size else 0, 0, size, crossAxisMax, true))
            placeables[i] = placeable
            weightedSpace += policy.getMainAxisSize(placeable)
            crossAxisSpace = maxOf(crossAxisSpace, policy.getCrossAxisSize(placeable))
        }
    }
    val mainAxisLayoutSize = (fixedSpace + weightedSpace + spacing).coerceIn(mainAxisMin.toLong(), mainAxisMax.toLong()).toInt()
    val crossAxisLayoutSize = crossAxisSpace.coerceIn(crossAxisMin, crossAxisMax)
    val sizes = IntArray(count) { policy.getMainAxisSize(placeables[startIndex + it]!!) }
    val positions = IntArray(count)
    policy.arrange(mainAxisLayoutSize, sizes, positions, measureScope)
    return policy.measureChildren(
        placeables, measureScope, positions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffsets,
        currentLineIndex, startIndex, endIndex,
    )
}
