/*
 * Places the measured children of a vertical layout. Invoked with a placement scope, it walks the
 * placeables in order, takes each y from the positions array and computes x from the child's own
 * cross-axis alignment or the policy's horizontal alignment within totalSize.
 * RowMeasurePolicy.measureChildren builds it, so placeables and positions must already be filled
 * and index-aligned.
 */
package ui.column

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import ui.column.RowMeasurePolicy
import ui.column.RowColumnParentData

class ColumnPlaceBlock(
    val placeables: Array<Placeable?>,
    val measurePolicy: RowMeasurePolicy,
    val totalSize: Int,
    val measureScope: MeasureScope,
    val positions: IntArray
) : (Placeable.PlacementScope) -> Unit {

    @Override
    override fun invoke(scope: Placeable.PlacementScope): Unit {
        val arr = this.placeables
        var index = 0
        for (item in arr) {
            // Every slot must be filled before placement runs; a null slot throws here.
            val placeable = item!!
            val data = placeable.parentData
            val parentData = data as? RowColumnParentData
            val layoutDirection = this.measureScope.layoutDirection
            val childAlignment = parentData?.crossAxisAlignment
            // a child's own alignment wins over the column's horizontal alignment
            val x = if (childAlignment != null) {
                // Both branches align within the free width. With totalSize 100 and a child 40
                // wide, 60 is free, and a centered horizontal alignment gives x = 30.
                childAlignment.align(this.totalSize - placeable.width, layoutDirection)
            } else {
                this.measurePolicy.horizontalAlignment.align(
                    0,
                    this.totalSize - placeable.width,
                    layoutDirection
                )
            }
            // positions is read by the same index as placeables, so it needs at least one entry
            // per child.
            val y = this.positions[index]
            with(scope) {
                placeable.place(x, y)
            }
            index++
        }
        return
    }

}
