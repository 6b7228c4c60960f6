// Stand-in for Compose UI's draw modifiers (androidx.compose.ui.draw): no-op links, nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import k1.t
import k1.t_2

/**
 * These drop every argument, unlike Compose, where clip, alpha, rotate, scale, blur and shadow
 * change drawing.
 */
fun Modifier.clip(shape: Shape): t_2 = t(this)
fun Modifier.alpha(alpha: Float): t_2 = t(this)
fun Modifier.rotate(degrees: Float): t_2 = t(this)
fun Modifier.scale(scale: Float): t_2 = t(this)
fun Modifier.scale(scaleX: Float, scaleY: Float): t_2 = t(this)
fun Modifier.blur(radius: Dp): t_2 = t(this)
fun Modifier.shadow(elevation: Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = elevation > Dp(0f),
                    ambientColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black,
                    spotColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black): t_2 = t(this)
fun Modifier.drawBehind(onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit): t_2 = t(this)
fun Modifier.drawWithContent(onDraw: Any?): t_2 = t(this)
fun Modifier.paint(painter: androidx.compose.ui.graphics.painter.Painter): t_2 = t(this)
