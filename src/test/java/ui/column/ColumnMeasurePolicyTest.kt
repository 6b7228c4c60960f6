/*
 * Measures fixed-size Child measurables through RowMeasurePolicy, built here with a spaced
 * vertical arrangement, in a density-1 scope so that 8.dp is an 8 px gap. One test checks the
 * stacked height, the width of the widest child and horizontal placement, including a child whose
 * parent data sets its own alignment. The other checks the max intrinsic height when weights share
 * the space.
 */
package ui.column

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class ColumnMeasurePolicyTest {
    /**
     * Takes its own size, cut down to the constraints' maxima; its intrinsic sizes ignore the
     * dimension they are given.
     */
    private class Child(val width: Int, val height: Int, override val parentData: Any? = null) : Measurable {
        override fun measure(constraints: Constraints) =
            Placeable(minOf(width, constraints.maxWidth), minOf(height, constraints.maxHeight), parentData)
        override fun minIntrinsicWidth(height: Int) = width
        override fun maxIntrinsicWidth(height: Int) = width
        override fun minIntrinsicHeight(width: Int) = height
        override fun maxIntrinsicHeight(width: Int) = height
    }

    private val scope = object : MeasureScope {
        override val density = 1f
        override val fontScale = 1f
        override val layoutDirection = LayoutDirection.Ltr
    }

    @Test
    fun column_stacks_children_with_spacing_and_aligns_them() {
        val policy = RowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally)
        val wide = Child(40, 30)
        val narrow = Child(20, 10)
        val ownEnd = Child(10, 40, RowColumnParentData(crossAxisAlignment = CrossAxisAlignment(Alignment.End)))
        val result = with(policy) { scope.measure(listOf(wide, narrow, ownEnd), Constraints(0, 100, 0, 200)) }
        // The width is the widest child, 40; the height is 30 + 10 + 40 plus two 8 px gaps, 96.
        assertEquals(40, result.width)
        assertEquals(30 + 8 + 10 + 8 + 40, result.height)
        val placement = Placeable.PlacementScope()
        result.placeChildren(placement)
        // centred by the column, except the child with its own alignment
        assertEquals(listOf(0 to 0, 10 to 38, 30 to 56), placement.placed.map { it.second to it.third })
    }

    @Test
    fun weighted_children_share_the_intrinsic_height_by_weight() {
        val policy = RowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start)
        val children = listOf(
            Child(10, 30, RowColumnParentData(weight = 1f)),
            Child(10, 40, RowColumnParentData(weight = 2f)),
            Child(10, 50),
        )
        // 30 per unit of weight times 3, plus 50 fixed, plus two gaps of 8
        assertEquals(156, with(policy) { (scope as IntrinsicMeasureScope).maxIntrinsicHeight(children, 100) })
    }
}
