/*
 * Holds text measurements that several layout caches with equal direction, style, density and font
 * resolver can share through the single `sharedCache` entry.
 */
package layout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Measurements shared between layout caches whose inputs are equal. */
class ParagraphCache(
    val layoutDirection: LayoutDirection,
    val textStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver
) {
    val resolvedStyle: TextStyle = resolveDefaults(textStyle, layoutDirection)
    /**
     * NaN marks "not measured yet"; computeSize fills this field with a one-line height, and
     * minIntrinsicWidth with the extra height of each added line.
     */
    var minIntrinsicWidth: Float = Float.NaN
    var maxIntrinsicWidth: Float = Float.NaN

    companion object Defaults {
        var sharedCache: ParagraphCache? = null
    }
}
