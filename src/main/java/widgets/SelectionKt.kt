/*
 * Draws a row of toggle chips through emit and registers itself for restart. SelectionRow walks
 * either the numbers of a range or the current selection and marks each chip by whether its value
 * is selected. A chip's tap builds the next set with that value added or removed. SurfaceCard
 * wraps ColumnScope content in a Material 3 Card. The composer must be a y0.q_2, because
 * startRestartGroup and then endRestartGroup are called on it in that order.
 */
package widgets

import androidx.compose.ui.Modifier
import compose.standin.emit

/**
 * The selection row: an optional label, then one chip per value (the numbers of [range], or the
 * selected values when there is no range); a chip shows whether its value is selected, and a tap
 * hands [onChange] the selection with that value toggled.
 */
object SelectionKt {
    /**
     * Every argument, including the raw changed mask, is handed to the restart scope at the end,
     * so a restart calls back in with the same values.
     */
    @JvmStatic
    fun SelectionRow(
        selected: Set<*>?,
        onChange: kotlin.jvm.functions.Function1<*, *>,
        modifier: Modifier?,
        range: IntRange?,
        label: String?,
        composer: Any?,
        changed: Int,
    ) {
        // A null selection counts as empty, so no chip starts selected and the first tap yields a
        // one-element set.
        val selection = selected.orEmpty()
        // Erasure lets this cast pass for any Function1; the argument type is only checked when
        // the callback runs on a tap.
        @Suppress("UNCHECKED_CAST")
        val change = onChange as (Any?) -> Any?
        (composer as y0.q_2).startRestartGroup(-1)
        // Everything is emitted inside the Row's block, so the label and chips become its children
        // in the node tree.
        emit("Row", composer = composer as y0.q_2) {
            // Without a label the row holds only chips.
            if (label != null) emit("Text", mapOf("text" to label), composer)
            // With a range the chips follow its numbers: 1..3 gives chips 1, 2, 3 even when the
            // selection holds 5. Without a range only already-selected values appear, so every
            // shown chip starts out selected.
            for (value in range?.toList() ?: selection.toList()) {
                val isSelected = value in selection
                // The click lambda captures this pass's isSelected and selection and builds a new
                // set each time. Tapping 2 in {1, 2} hands onChange {1}, and tapping 3 hands {1,
                // 2, 3}.
                emit(
                    "Chip",
                    mapOf(
                        "text" to value.toString(),
                        "selected" to isSelected,
                        "onClick" to { change(if (isSelected) selection - value else selection + value) },
                    ),
                    composer,
                )
            }
        }
        // its compiled restart lambda: the first commit's ScreenActionLambda kind 0
        composer.endRestartGroup()?.updateScope(app.ui.actions2.ScreenActionLambda(selected, onChange, modifier?.let { k1.t(it) }, range, label, changed))
    }

    /** ActionCardComponents: the card surface (shape, colours, elevation) around its ColumnScope [content]. */
    @JvmStatic
    fun SurfaceCard(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape, colors: v0.m0_2, elevation: androidx.compose.material3.CardElevation,
        content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, composer: Any?, changed: Int, defaults: Int,
    ) = androidx.compose.material3.Card(modifier ?: Modifier, shape, colors = androidx.compose.material3.CardDefaults.cardColors(colors.containerColor as androidx.compose.ui.graphics.Color), elevation = elevation) { content.invoke(this, composer, 0) }
}
