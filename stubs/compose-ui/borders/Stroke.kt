// Stand-in name of Compose foundation's BorderStroke (package borders): Stroke(width, brush), width in dp.
package borders

typealias Stroke = x.s_2

fun Stroke(width: Float, brush: androidx.compose.ui.graphics.Brush): Stroke = x.s_2(androidx.compose.ui.unit.Dp(width), brush)
