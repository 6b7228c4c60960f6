/*
 * Builds the panel for a selected CharacterInfo in one of two shapes, chosen by mode. Any mode
 * other than 0 puts a rounded surface in palette.surface around a new CharacterSelectedPanel with
 * mode 0, passing on the same palette, item, state and onDismiss. Mode 0 lays out the content: a
 * header with item.title and an icon control that calls onDismiss, a divider, a list whose content
 * is ComposableFunction2Lambda over item, palette and state, another divider, and a footer. The
 * footer has a clickable "Очистить" text running ActionLambda and a weighted button that also
 * calls onDismiss. The state object is only passed on to those lambdas and to the change checks.
 */
package app.pointer

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.appset.ColorPalette
import app.appset.Dimens
import app.lambdas.ComposableFunction2Lambda
import app.ui.actions2.ActionLambda
import v0.d7_2
import v0.e7_2
import v0.o6_2
import v0.x6_2

/**
 * All five values are forwarded unchanged when the shell builds its content instance, so any new
 * field must be passed there too.
 */
class CharacterSelectedPanel(
    val palette: ColorPalette,
    val item: CharacterInfo,
    val state: y0.s1_2,
    val onDismiss: () -> Any?,
    val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val currentMode = mode
        val modifierCompanion = k1.q_2.a
        // Mode 0 is the inner content and every other value is the framed shell. The shell
        // recreates the content with 0, so passing 0 from outside gives the content with no
        // surface around it.
        when (currentMode) {
            0 -> {
                // changedArg is cast to Int, so a non-Int value throws ClassCastException before
                // anything is composed. The same check as in the shell branch then applies: with
                // changed = 2, nothing is emitted.
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val composer = composerArg as y0.s_2
                val composing = composer.W(changed and 1, shouldCompose)
                val applier = composer.a
                if (composing) {
                    val modifier0 = SizeKt.d(modifierCompanion, 1.0f)
                    val arrangementTop = d0.j.c
                    val columnPolicy0 = d0.z_2.a(arrangementTop, k1.e_2.n, composer, 0)
                    val keyHash0 = y0.b0_2.j(composer)
                    val localMap0 = composer.l()
                    val materialized0 = x9.f0_2.N(modifier0, composer)
                    val nodeFactory = k2.k_2.b
                    // Emitting layout nodes requires an applier
                    if (applier == null) {
                        y0.b0_2.m()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    val setMeasurePolicy = k2.k_2.f
                    y0.b0_2.q(columnPolicy0, setMeasurePolicy, composer)
                    val setLocalMap = k2.k_2.e
                    y0.b0_2.q(localMap0, setLocalMap, composer)
                    val setKeyHash = k2.k_2.g
                    // Refresh the composite key hash when inserting or when it changed
                    if (composer.S || composer.R() != keyHash0) {
                        t.p0_2.s(keyHash0, composer, keyHash0, setKeyHash)
                    }
                    val setModifier = k2.k_2.d
                    y0.b0_2.q(materialized0, setModifier, composer)

                    // mediumSpacing (12) and smallSpacing (8) are reused below for the list
                    // padding, the footer spacing and the clear text's shape and padding, so
                    // changing one here changes all of them.
                    val modifier1 = SizeKt.d(modifierCompanion, 1.0f)
                    val smallSpacing = 8f
                    val mediumSpacing = 12f
                    val modifier2 = PaddingKt.o(modifier1, 20f, mediumSpacing, smallSpacing, smallSpacing)
                    val alignmentCenterVertically = k1.e_2.l
                    val rowPolicy0 = d0.k2_2.a(d0.j.a, alignmentCenterVertically, composer, 48)
                    val keyHash1 = y0.b0_2.j(composer)
                    val localMap1 = composer.l()
                    val materialized1 = x9.f0_2.N(modifier2, composer)
                    composer.j0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    y0.b0_2.q(rowPolicy0, setMeasurePolicy, composer)
                    y0.b0_2.q(localMap1, setLocalMap, composer)
                    if (composer.S || composer.R() != keyHash1) {
                        t.p0_2.s(keyHash1, composer, keyHash1, setKeyHash)
                    }
                    y0.b0_2.q(materialized1, setModifier, composer)

                    // The title gets a LayoutWeightElement of 1, so it takes the width the dismiss
                    // icon leaves. It uses palette.textPrimary, typography style g and weight
                    // z2.k0_2.i.
                    val title = item.title
                    val typographyLocal = e7_2.a
                    val titleStyle = (composer.j(typographyLocal) as d7_2).g
                    val titleWeight = z2.k0_2.i
                    val titleColor = palette.textPrimary
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    x6_2.b(
                        title, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), titleColor,
                        0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65496,
                    )
                    // The icon control invokes onDismiss, the same callback the footer button
                    // uses, so both lead to one handler.
                    l1.q_2.g(onDismiss, null, false, null, SheetLambdas.panelIconContent, composer, 196608, 30)
                    // This matches the header node's j0, so the divider and the list below sit
                    // directly in the outer node.
                    composer.q(true)
                    k9.a_2.d(null, 0.0f, palette.divider, composer, 0, 3)
                    val listModifier = SizeKt.h(SizeKt.d(modifierCompanion, 1.0f), 0.0f, 450f, 1)
                    val contentPadding = PaddingKt.a(mediumSpacing, smallSpacing)
                    val itemArrangement = d0.j.g(2f)
                    // The non-short-circuit or runs every f and h call on each pass, so the number
                    // of calls made on the composer is the same whatever the results.
                    val paletteOrItemChanged = composer.f(palette) or composer.h(item)
                    val listInvalid = paletteOrItemChanged or composer.f(state)
                    var listContent = composer.R()
                    val emptySlot = y0.p_2.a
                    // Reuse the cached list content unless one of its inputs changed
                    if (listInvalid || listContent === emptySlot) {
                        // A new ComposableFunction2Lambda with the argument 8 is built and stored
                        // with q0 only when a check reports a change or the read slot holds the
                        // y0.p_2.a marker, as on the first pass. For example, a recomposition
                        // where only onDismiss differs keeps the old list content.
                        listContent = ComposableFunction2Lambda(item, palette, state, 8)
                        composer.q0(listContent)
                    }
                    // composer.R() returns Any?, so the stored content is cast back to a
                    // one-argument function before it reaches na.h_2.c.
                    na.h_2.c(
                        24966, 490, itemArrangement, contentPadding, null, null, listModifier,
                        listContent as (Any?) -> Any?, null, composer, null, false,
                    )
                    k9.a_2.d(null, 0.0f, palette.divider, composer, 0, 3)

                    // The footer is a third node opened with the same j0/k/t0 sequence; its
                    // children are the clear text and the weighted button.
                    val footerModifier = PaddingKt.l(SizeKt.d(modifierCompanion, 1.0f), 16f)
                    val footerPolicy = d0.k2_2.a(d0.j.g(mediumSpacing), alignmentCenterVertically, composer, 54)
                    val keyHash2 = y0.b0_2.j(composer)
                    val localMap2 = composer.l()
                    val materialized2 = x9.f0_2.N(footerModifier, composer)
                    composer.j0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    y0.b0_2.q(footerPolicy, setMeasurePolicy, composer)
                    y0.b0_2.q(localMap2, setLocalMap, composer)
                    if (composer.S || composer.R() != keyHash2) {
                        t.p0_2.s(keyHash2, composer, keyHash2, setKeyHash)
                    }
                    y0.b0_2.q(materialized2, setModifier, composer)

                    val clearStyle = (composer.j(typographyLocal) as d7_2).m
                    val clearColor = palette.accent
                    val clearShapeModifier = l1.t_2.C(modifierCompanion, k0.f_2.a(mediumSpacing))
                    // The clear callback depends only on state and item. A palette change alone
                    // keeps the cached ActionLambda, while the text still picks up the new accent,
                    // because clearColor is read from the palette directly.
                    val clearInvalid = composer.f(state) or composer.h(item)
                    var onClear = composer.R()
                    if (clearInvalid || onClear === emptySlot) {
                        onClear = ActionLambda(item, 14, state)
                        composer.q0(onClear)
                    }
                    // The modifiers nest in this order: padding wraps the clickable, which wraps
                    // the shaped modifier.
                    x6_2.b(
                        "Очистить",
                        PaddingKt.m(
                            ClickableKt.c(clearShapeModifier, false, null, onClear as () -> Any?, 7),
                            mediumSpacing,
                            10f,
                        ),
                        clearColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, clearStyle, composer, 6, 0, 65528,
                    )
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The button takes weight 1 next to the clear text. Its shape uses
                    // Dimens.cornerRadius, and palette.accent is passed through v0.d0_2.a for its
                    // colors argument.
                    val buttonWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val buttonShape = k0.f_2.a(Dimens.cornerRadius)
                    l1.t_2.b(
                        onDismiss, buttonWeight, false, buttonShape, v0.d0_2.a(palette.accent, 0L, composer, 14),
                        null, null, null, SheetLambdas.panelButtonContent, composer, 805306368, 484,
                    )
                    // These calls match the footer's j0 first and then the outer node's j0.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.Z()
                }
            }
            else -> {
                // This is the shell. Its flag handling matches mode 0, and it emits only the
                // surface, whose content is composed separately.
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val composer = composerArg as y0.s_2
                if (composer.W(changed and 1, shouldCompose)) {
                    val modifier0 = SizeKt.d(modifierCompanion, 1.0f)
                    // The shell is full width, with 16 as its padding value and 620 as the bound
                    // given to SizeKt.h, which is larger than the 450 the inner list receives.
                    val modifier1 = SizeKt.h(PaddingKt.n(modifier0, 16f, 0.0f, 2), 0.0f, 620f, 1)
                    // The surface color is read here. The content instance gets the same palette,
                    // so its text and divider colors come from the same source.
                    val surfaceColor = palette.surface
                    // Rounded surface hosting the content variant (mode 0) of this class
                    o6_2.a(
                        modifier1, k0.f_2.a(24f), surfaceColor, 0L, 6f, 0.0f, null,
                        g1.d_2.e(874944624, CharacterSelectedPanel(palette, item, state, onDismiss, 0), composer),
                        composer, 12607494, 104,
                    )
                } else {
                    // When composition is skipped, composer.Z() runs and no surface is emitted.
                    composer.Z()
                }
            }
        }
        return Unit
    }
}
