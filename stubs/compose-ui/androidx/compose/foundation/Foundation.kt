// Stand-in for Compose foundation's basics (androidx.compose.foundation): clickable / combinedClickable (they keep
// their handlers), background, border, scroll, Image, Canvas, BorderStroke. Nothing is drawn or scrolled.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import composeui.Ui
import k1.ClickElement
import k1.t
import k1.t_2

/**
 * Role, interactionSource and indication are dropped, and only onClick, enabled and the label
 * reach ClickElement, whereas Compose's clickable also applies the role to semantics and draws a
 * press indication.
 */
fun Modifier.clickable(
    enabled: Boolean = true, onClickLabel: String? = null, role: androidx.compose.ui.semantics.Role? = null, onClick: () -> Unit
): t_2 = then(ClickElement(onClick, null, enabled, onClickLabel))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean = true,
    onClickLabel: String? = null, role: androidx.compose.ui.semantics.Role? = null, onClick: () -> Unit
): t_2 = then(ClickElement(onClick, null, enabled, onClickLabel))

fun Modifier.combinedClickable(
    enabled: Boolean = true, onClickLabel: String? = null, role: androidx.compose.ui.semantics.Role? = null,
    onLongClickLabel: String? = null, onLongClick: (() -> Unit)? = null, onDoubleClick: (() -> Unit)? = null,
    hapticFeedbackEnabled: Boolean = true, onClick: () -> Unit
): t_2 = then(ClickElement(onClick, onLongClick, enabled, onClickLabel, onDoubleClick))

fun Modifier.combinedClickable(
    interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean = true,
    onClickLabel: String? = null, role: androidx.compose.ui.semantics.Role? = null,
    onLongClickLabel: String? = null, onLongClick: (() -> Unit)? = null, onDoubleClick: (() -> Unit)? = null,
    hapticFeedbackEnabled: Boolean = true, onClick: () -> Unit
): t_2 = then(ClickElement(onClick, onLongClick, enabled, onClickLabel, onDoubleClick))

interface Indication

@RequiresOptIn @Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

/**
 * Returns the chain unchanged with color and shape ignored, whereas Compose's background adds an
 * element that paints behind the content.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): t_2 = t(this)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): t_2 = t(this)
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): t_2 = t(this)
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): t_2 = t(this)
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): t_2 = t(this)
fun Modifier.focusable(enabled: Boolean = true, interactionSource: MutableInteractionSource? = null): t_2 = t(this)
fun Modifier.indication(interactionSource: Any?, indication: Indication?): t_2 = t(this)
fun Modifier.hoverable(interactionSource: MutableInteractionSource, enabled: Boolean = true): t_2 = t(this)

typealias BorderStroke = x.s_2

typealias ScrollState = x.p1_2

fun rememberScrollState(initial: Int = 0): ScrollState = Ui.remember(null, null) { ScrollState(initial) }
/**
 * The state is never read or changed here, whereas Compose's verticalScroll makes the content
 * scrollable and keeps the ScrollState's value in step with it.
 */
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): t_2 = t(this)
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): t_2 = t(this)

/**
 * Alignment, contentScale, alpha and colorFilter are ignored, so the node records only the
 * description and painter name, whereas Compose's Image draws the painter with all of them.
 */
fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null
) { Ui.node("Image", modifier, null, { it["contentDescription"] = contentDescription; it["image"] = painter.name }) }

fun Image(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center, contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f, colorFilter: ColorFilter? = null
) { Ui.node("Image", modifier, null, { it["contentDescription"] = contentDescription; it["icon"] = imageVector.name }) }

fun Image(
    bitmap: androidx.compose.ui.graphics.ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center, contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f, colorFilter: ColorFilter? = null
) { Ui.node("Image", modifier, null, { it["contentDescription"] = contentDescription }) }

/**
 * onDraw is never invoked, whereas Compose's Canvas runs it on every draw pass.
 */
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) {
    Ui.node("Canvas", modifier, null, {})
}

/** Whether the system is in dark mode (the Android configuration's night mode). */
fun isSystemInDarkTheme(): Boolean = (android.content.res.Resources.getSystem().configuration.uiMode and
    android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
