/*
 * Stacks children along a vertical main axis, with height as the main axis and width as the cross
 * axis. measure hands the constraints and children to measureRowColumn with this policy.
 * measureChildren then sizes the layout and defers placement to a ColumnPlaceBlock. The intrinsic
 * methods estimate sizes from the children's intrinsics: weight 0 counts as fixed, positive
 * weights take shares of the leftover height, and negative weights are skipped. equals and
 * hashCode use only the arrangement and alignment.
 */
package ui.column

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class RowMeasurePolicy(
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Alignment.Horizontal
) : MeasurePolicy, RowColumnPolicy {

    @Override
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Height bounds go before width bounds, then the spacing rounded to whole pixels. Next
        // come an empty placeable slot per child and the range 0 until size, so every child is
        // included.
        return measureRowColumn(
            this@RowMeasurePolicy,
            constraints.minHeight,
            constraints.minWidth,
            constraints.maxHeight,
            constraints.maxWidth,
            verticalArrangement.spacing.roundToPx(),
            this,
            measurables,
            arrayOfNulls<Placeable>(measurables.size),
            0,
            measurables.size,
            null,
            0
        )
    }

    /**
     * Width is the cross-axis extent in this vertical layout.
     */
    @Override
    override fun getCrossAxisSize(p: Placeable): Int {
        return p.width
    }

    /**
     * Height is the main-axis extent, the value stacked down the column.
     */
    @Override
    override fun getMainAxisSize(p: Placeable): Int {
        return p.height
    }

    /**
     * Equality rests only on the two constructor values, matching hashCode so the equals/hashCode
     * contract holds.
     */
    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RowMeasurePolicy) {
            return false
        }
        if (this.verticalArrangement != other.verticalArrangement) {
            return false
        }
        if (this.horizontalAlignment != other.horizontalAlignment) {
            return false
        }
        return true
    }

    @Override
    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, using the usual 31 multiplier.
        return (this.verticalArrangement.hashCode() * 31 + this.horizontalAlignment.hashCode())
    }

    @Override
    override fun arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
        measureScope: MeasureScope
    ): Unit {
        // Arrangement.Vertical.arrange is a Density extension, so measureScope supplies the
        // density. outPositions receives one top offset per entry of sizes within totalSize.
        with(this.verticalArrangement) {
            measureScope.arrange(totalSize, sizes, outPositions)
        }
        return
    }

    @Override
    override fun mainAxisConstraints(
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        isPrioritizing: Boolean
    ): Constraints {
        defaultPolicy
        // Constraints takes minWidth, maxWidth, minHeight, maxHeight, so the cross-axis values
        // become width bounds and the main-axis values become height bounds.
        if (!isPrioritizing) {
            return Constraints(crossAxisMin, crossAxisMax, mainAxisMin, mainAxisMax)
        }
        // fitPrioritizingHeight builds the same bounds, but when the values are too large to store
        // together it keeps height exact at the cost of width.
        return Constraints.fitPrioritizingHeight(crossAxisMin, crossAxisMax, mainAxisMin, mainAxisMax)
    }

    @Override
    override fun measureChildren(
        placeables: Array<Placeable?>,
        measureScope: MeasureScope,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisOffsets: IntArray?,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int
    ): MeasureResult {
        // The layout is crossAxisLayoutSize wide and mainAxisLayoutSize tall, with no alignment
        // lines. ColumnPlaceBlock reads placeables and mainAxisPositions only when placement runs.
        val placeBlock = ColumnPlaceBlock(placeables, this, crossAxisLayoutSize, measureScope, mainAxisPositions)
        return measureScope.layout(crossAxisLayoutSize, mainAxisLayoutSize, emptyMap(), placeBlock)
    }

    /**
     * Sums the fixed children's heights and sizes the weighted part so every weighted child gets
     * its intrinsic height per weight unit, then adds a gap between each pair. With spacing 8, a
     * fixed child of 50, weight 1 at 30 and weight 2 at 100 give a unit of max(30, 50) = 50 and a
     * weighted total of 150. Content is 200, and the result is 200 + 2 × 8 = 216.
     */
    @Override
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val spacing = verticalArrangement.spacing.roundToPx()
        // Returning early keeps the (size - 1) gap count from going negative.
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightedSize = 0
        var fixedSize = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = weightOf(rowColumnParentData(measurable))
            val size = measurable.maxIntrinsicHeight(width)
            // Weight 0 marks a fixed child. Negative weights fall through both branches and are
            // left out.
            if (weight == 0f) {
                fixedSize += size
            } else if (weight > 0f) {
                totalWeight += weight
                maxWeightedSize = java.lang.Math.max(maxWeightedSize, java.lang.Math.round(size / weight))
            }
        }
        val contentSize = java.lang.Math.round(maxWeightedSize * totalWeight) + fixedSize
        return (measurables.size - 1) * spacing + contentSize
    }

    /**
     * Finds the widest child for the given height. Fixed children first take their max intrinsic
     * height from what is left. The leftover height is then split per weight unit, and each
     * weighted child is asked for its width at its share.
     */
    @Override
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val spacing = verticalArrangement.spacing.roundToPx()
        if (measurables.isEmpty()) {
            return 0
        }
        // Gaps are reserved up front, but never more than height itself.
        var fixedSpace = java.lang.Math.min((measurables.size - 1) * spacing, height)
        var max = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = weightOf(rowColumnParentData(measurable))
            if (weight == 0f) {
                // Int.MAX_VALUE means unbounded and is kept rather than reduced. Fixed children
                // consume height in list order, so earlier ones win when height runs short.
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - fixedSpace
                val mainAxisSize = java.lang.Math.min(measurable.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSize
                max = java.lang.Math.max(max, measurable.maxIntrinsicWidth(mainAxisSize))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // With height 300 and spacing 10 over three children, the gaps take 20. A fixed child of
        // height 100 brings fixedSpace to 120. Weights 1 and 2 then give a unit of round(180 / 3)
        // = 60, so those children are measured at heights 60 and 120.
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            // max with 0 keeps the unit from going negative when fixed children overfill the
            // height.
            java.lang.Math.round(java.lang.Math.max(height - fixedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = weightOf(rowColumnParentData(measurable))
            if (weight > 0f) {
                // An unbounded unit stays unbounded instead of being multiplied by the weight,
                // which avoids overflow.
                max = java.lang.Math.max(
                    max,
                    measurable.maxIntrinsicWidth(
                        if (weightUnitSpace != Int.MAX_VALUE) java.lang.Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return max
    }

    /**
     * Same weighted sum as maxIntrinsicHeight, built from each child's min intrinsic height.
     */
    @Override
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val spacing = verticalArrangement.spacing.roundToPx()
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightedSize = 0
        var fixedSize = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = weightOf(rowColumnParentData(measurable))
            val size = measurable.minIntrinsicHeight(width)
            if (weight == 0f) {
                fixedSize += size
            } else if (weight > 0f) {
                totalWeight += weight
                maxWeightedSize = java.lang.Math.max(maxWeightedSize, java.lang.Math.round(size / weight))
            }
        }
        val contentSize = java.lang.Math.round(maxWeightedSize * totalWeight) + fixedSize
        return (measurables.size - 1) * spacing + contentSize
    }

    /**
     * Mirrors maxIntrinsicWidth but asks each child for its min intrinsic width.
     */
    @Override
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val spacing = verticalArrangement.spacing.roundToPx()
        if (measurables.isEmpty()) {
            return 0
        }
        var fixedSpace = java.lang.Math.min((measurables.size - 1) * spacing, height)
        var max = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = weightOf(rowColumnParentData(measurable))
            if (weight == 0f) {
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - fixedSpace
                // The height a fixed child claims still comes from its max intrinsic height, so it
                // reserves its full natural height before the weighted children share the rest.
                val mainAxisSize = java.lang.Math.min(measurable.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSize
                max = java.lang.Math.max(max, measurable.minIntrinsicWidth(mainAxisSize))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            java.lang.Math.round(java.lang.Math.max(height - fixedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = weightOf(rowColumnParentData(measurable))
            if (weight > 0f) {
                max = java.lang.Math.max(
                    max,
                    measurable.minIntrinsicWidth(
                        if (weightUnitSpace != Int.MAX_VALUE) java.lang.Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return max
    }

    /**
     * Labels the instance ColumnMeasurePolicy and lists both fields.
     */
    @Override
    override fun toString(): String {
        return StringBuilder().append("ColumnMeasurePolicy(verticalArrangement=").append(this.verticalArrangement).append(", horizontalAlignment=").append(this.horizontalAlignment).append(')').toString()
    }

}
