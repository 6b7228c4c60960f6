// Stand-in for Compose foundation text's helpers of its paragraph cache (package layout): InlineDensity (a density
// and font scale packed in one Long), ParagraphText (the texts that one and two lines are measured with),
// constrainMaxWidth, ceilToInt, isEllipsisOverflow.
package layout

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

object InlineDensity {
    /** The density in the high 32 bits, the font scale in the low 32 bits. */
    fun of(density: Float, fontScale: Float): Long = (density.toRawBits().toLong() shl 32) or (fontScale.toRawBits().toLong() and 0xffffffffL)
    val Unspecified: Long = of(Float.NaN, Float.NaN)
}

object ParagraphText {
    const val singleLine = "H"
    const val multiLine = "H\nH"
}

fun Float.ceilToInt(): Int = kotlin.math.ceil(this).toInt()

fun TextOverflow.isEllipsisOverflow(): Boolean =
    this == TextOverflow.Ellipsis || this == TextOverflow.StartEllipsis || this == TextOverflow.MiddleEllipsis

/**
 * The width a paragraph is laid out in: the constraints' bounded width where the text wraps or ellipsizes, else
 * its widest line's; never below the minimum width.
 */
fun constrainMaxWidth(constraints: Constraints, softWrap: Boolean, overflow: TextOverflow, maxIntrinsicWidth: Float): Constraints {
    val maxWidth = if ((softWrap || overflow.isEllipsisOverflow()) && constraints.hasBoundedWidth) constraints.maxWidth
        else maxIntrinsicWidth.ceilToInt().coerceAtLeast(constraints.minWidth)
    return Constraints(maxWidth = maxWidth, maxHeight = constraints.maxHeight)
}
