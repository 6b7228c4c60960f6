/*
 * Takes start and top in pixels and end and bottom in Dp, each defaulting to zero.
 */
package ui.column

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class PaddingValuesDefaults(
    startPx: Int = 0,
    topPx: Int = 0,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp
)
