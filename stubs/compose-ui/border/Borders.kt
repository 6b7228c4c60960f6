// Stand-in name (border.outlineBorder) of Compose foundation's BorderStroke(width.dp, color): an outline border.
package border

import androidx.compose.ui.unit.Dp

fun outlineBorder(color: Any?, width: Int): x.s_2 = x.s_2(Dp(width.toFloat()), r1.y_2(composeui.Ui.color(color) ?: 0L))
