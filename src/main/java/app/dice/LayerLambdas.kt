/*
 * The layer and draw blocks take Any? and cast it to GraphicsLayerScope or DrawScope on every
 * call, so they must be handed only to graphicsLayer or to a Canvas; any other receiver throws
 * ClassCastException. In every layer block a positive lift moves up, because it is negated into
 * translationY, whose positive direction points down. Alphas are clamped to 0 to 1 before use.
 * TermFormatLambda and ActionCardContent3Lambda use the same kind-or-captured-values pattern, for
 * joinToString and for the result banner.
 */
package app.dice

// The layer, draw and content blocks the compiled dice view (ActionScreenKt2's companion) remembers and hands to
// graphicsLayer, Canvas and its cards; each kind-switching class keeps one block per kind like the other lambda groups.

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.dice.theme.AppColors

/** Graphics-layer blocks of the dice view: kind 2 the glow (shift, lift, scale, colour boost), kind 3 the echo
 *  copy (energy, shift, lift, angleZ). */
class ActionCardContent2(
    private val a: Float,
    private val b: Float,
    private val c: Float,
    private val d: Float,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val layer = scope as GraphicsLayerScope
        // Kind 2 reads a to d as shift, lift, scale and alpha. Every other kind, not only 3, reads
        // them as alpha, shift, lift and rotation, so the same argument means different things per
        // kind.
        when (kind) {
            2 -> {
                layer.translationX = a
                layer.translationY = -b
                layer.scaleX = c
                layer.scaleY = c
                // A colour boost of 1.4 gives alpha 1, and one of -0.2 gives 0.
                layer.alpha = d.coerceIn(0f, 1f)
            }
            else -> {
                layer.alpha = a.coerceIn(0f, 1f)
                layer.translationX = b
                layer.translationY = -c
                layer.rotationZ = d
            }
        }
    }
}

/** The dice's own layer: tilt, turn, zoom, shift and lift. */
fun ActionCardContent3(angleX: Float, angleY: Float, angleZ: Float, zoom: Float, shift: Float, lift: Float): (Any?) -> Unit = { scope ->
    val layer = scope as GraphicsLayerScope
    layer.rotationX = angleX
    layer.rotationY = angleY
    layer.rotationZ = angleZ
    layer.scaleX = zoom
    layer.scaleY = zoom
    layer.translationX = shift
    layer.translationY = -lift
}

/** Draw blocks: kind 5 the burst glow behind the dice (its strength the alpha). */
class LayerDrawLambda(private val kind: Int, private val value: Float) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as DrawScope
        when (kind) {
            // Draws a centred circle whose radius is half the smaller side. A value of 0.5 gives
            // alpha 0.15, and any value of 1 or more gives 0.3; other kinds draw nothing.
            5 -> draw.drawCircle(Color.White.copy(alpha = value.coerceIn(0f, 1f) * 0.3f))
            else -> Unit
        }
    }
}

/** joinToString transforms: kind 10 writes a term as "2d6". */
class TermFormatLambda(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = when (kind) {
        // Kind 10 needs every item to be a dice.DiceGroup, otherwise the cast throws; other kinds
        // fall back to toString.
        10 -> (item as dice.DiceGroup).formula()
        else -> item.toString()
    }
}

/** The result banner's content: title, subtitle and its two actions. */
class ActionCardContent3Lambda(
    private val colors: AppColors,
    private val title: String,
    private val primaryAction: () -> Any?,
    private val enabled: Boolean,
    private val subtitle: String,
    private val secondaryAction: () -> Any?,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text(text = title, color = colors.textPrimary)
        Text(text = subtitle, color = colors.textSecondary)
        Row {
            // Both buttons share enabled, and the row puts "Отмена" (secondaryAction) before
            // "Бросить" (primaryAction).
            TextButton(onClick = { secondaryAction() }, enabled = enabled) { Text("Отмена") }
            TextButton(onClick = { primaryAction() }, enabled = enabled) { Text("Бросить") }
        }
    }
}
