// The caption of the selector screens (moved out of SelectorScreensKt.kt for
// ContentRenderer kind 7, which restarts it). The rest of SelectorScreensKt.kt joins this facade with the same two
// file annotations.
@file:JvmName("SelectorScreensKt")
@file:JvmMultifileClass

package app.pointer

import app.ui.actions.CaptionRestart
import b7.ColorPalette
import b7.ColorsCompositionLocals
import b7.Spacing
import v0.d7_2
import v0.e7_2
import v0.x6_2

/**
 * Reads its style and text colour from composition locals and its padding from Spacing, but only
 * on the branch the changed bits choose; the restart record is set up after the branch either way.
 */
fun showCaption(
    text: String,
    composer: y0.q_2,
    changed: Int
) {
    val composerImpl = composer as y0.s_2
    composerImpl.h0(817928800)
    // Skips when the text is known unchanged and no forced recomposition is requested. Caption
    // spacing comes from shared Spacing values on top and bottom only.
    if (composerImpl.W(changed and 1, (changed and 3) != 2)) {
        // The branch above gets the low bit of changed and whether its low two bits differ from 2:
        // changed = 2 gives 0 and false, changed = 0 gives 0 and true, changed = 3 gives 1 and
        // true.
        val style = (composerImpl.j(e7_2.a) as d7_2).i
        val fontWeight = z2.k0_2.h
        val color = (composerImpl.j(ColorsCompositionLocals.LocalColors) as ColorPalette).textPrimary()
        val topPadding = Spacing.captionTop
        val bottomPadding = Spacing.captionBottom
        // Only the second and fourth float arguments carry Spacing values, captionTop and
        // captionBottom; the first and third are zero, and text, colour, weight and style go in as
        // read above.
        x6_2.b(
            text,
            androidx.compose.foundation.layout.a_2.p(k1.q_2.a, 0.0f, topPadding, 0.0f, bottomPadding, 5),
            color,
            0L,
            fontWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            style,
            composerImpl,
            196662,
            0,
            65496
        )
    } else {
        composerImpl.Z()
    }

    // Whether or not the branch ran, a non-null result of u() gets a CaptionRestart built from
    // this call's text and changed with kind 7; a null result stores nothing.
    val updateScope = composerImpl.u()
    if (updateScope != null) {
        updateScope.d = CaptionRestart(text, changed, 7)
    }
}

/** The number chip as ComposableLambda's mode 1 names it. */
fun AdjustButton(number: Int, isSelected: Boolean, onClick: l9.l_2, modifier: androidx.compose.foundation.layout.LayoutWeightElement, composer: y0.q_2, changed: Int) =
    showNumberChip(number, isSelected, onClick, modifier, composer, changed)

/** The labeled option as ComposableLambdaB's mode 1 names it. */
fun ValueRow(label: String, isSelected: Boolean, value: Int?, onClick: l9.a_2, composer: y0.q_2, changed: Int) =
    showLabeledOption(label, isSelected, value, onClick, composer, changed)
