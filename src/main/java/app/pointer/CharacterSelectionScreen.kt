/*
 * Shows a sheet for picking one character from a list, in two shapes chosen by mode. Mode 0 puts a
 * rounded surface in palette.surface around a new CharacterSelectionScreen with mode 1, forwarding
 * palette, characterId, onCharacterSelected, characters and onDismiss unchanged. Any other mode
 * lays out the content: a header whose weighted inner node holds the title "Доступно персонажу"
 * and the subtitle "Выберите одного персонажа" next to an icon control that calls onDismiss. A
 * divider and a list follow; the list content is a b_2 instance built from characters,
 * characterId, onCharacterSelected and palette. The class keeps no state beyond its constructor
 * values.
 */
package app.pointer

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.appset.ColorPalette
import d0.f2_2
import v0.d7_2
import v0.e7_2
import v0.o6_2
import v0.x6_2

/**
 * The shell branch copies all five values into the new instance, so any new field must be
 * forwarded there as well.
 */
class CharacterSelectionScreen(
    val palette: ColorPalette,
    val characterId: Long?,
    val onCharacterSelected: (Any?) -> Any?,
    val characters: List<*>,
    val onDismiss: () -> Any?,
    val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val currentMode = mode
        val modifierCompanion = k1.q_2.a
        // Here mode 0 is the shell and other values are the content, the opposite of
        // CharacterSelectedPanel. A caller passing 1 gets the content without the surface.
        when (currentMode) {
            0 -> {
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val composer = composerArg as y0.s_2
                if (composer.W(changed and 1, shouldCompose)) {
                    val modifier0 = SizeKt.d(modifierCompanion, 1.0f)
                    // sheetSpacing (24) is both the padding value and the argument to k0.f_2.a
                    // passed as the surface's second argument. 560 is the bound given to SizeKt.h.
                    val sheetSpacing = 24f
                    val modifier1 = SizeKt.h(PaddingKt.n(modifier0, sheetSpacing, 0.0f, 2), 0.0f, 560f, 1)
                    val surfaceColor = palette.surface
                    // Rounded surface hosting the content variant (mode 1) of this class
                    o6_2.a(
                        modifier1, k0.f_2.a(sheetSpacing), surfaceColor, 0L, 6f, 0.0f, null,
                        g1.d_2.e(
                            2036340450,
                            CharacterSelectionScreen(palette, characterId, onCharacterSelected, characters, onDismiss, 1),
                            composer,
                        ),
                        composer, 12607494, 104,
                    )
                } else {
                    composer.Z()
                }
            }
            else -> {
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val composer = composerArg as y0.s_2
                // changedArg is cast to Int, so a non-Int value throws ClassCastException. With
                // changed = 2 the low bits give shouldCompose false and only composer.Z() runs.
                val composing = composer.W(changed and 1, shouldCompose)
                val applier = composer.a
                if (composing) {
                    val modifier0 = SizeKt.d(modifierCompanion, 1.0f)
                    val arrangementTop = d0.j.c
                    val alignmentStart = k1.e_2.n
                    val columnPolicy0 = d0.z_2.a(arrangementTop, alignmentStart, composer, 0)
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

                    // The header node uses the padding values 20, 14, 8 and 8. It holds a weighted
                    // inner node for the two texts, with the icon control after it.
                    val modifier1 = SizeKt.d(modifierCompanion, 1.0f)
                    val headerInset = 8f
                    val modifier2 = PaddingKt.o(modifier1, 20f, 14f, headerInset, headerInset)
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

                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The inner node gets weight 1, so the title and subtitle take the width the
                    // icon control leaves.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy1 = d0.z_2.a(arrangementTop, alignmentStart, composer, 0)
                    val keyHash2 = y0.b0_2.j(composer)
                    val localMap2 = composer.l()
                    val materialized2 = x9.f0_2.N(weightElement, composer)
                    composer.j0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    y0.b0_2.q(columnPolicy1, setMeasurePolicy, composer)
                    y0.b0_2.q(localMap2, setLocalMap, composer)
                    if (composer.S || composer.R() != keyHash2) {
                        t.p0_2.s(keyHash2, composer, keyHash2, setKeyHash)
                    }
                    y0.b0_2.q(materialized2, setModifier, composer)

                    val typographyLocal = e7_2.a
                    val titleStyle = (composer.j(typographyLocal) as d7_2).g
                    // The title sets weight z2.k0_2.i and leaves its color argument at 0L. The
                    // subtitle below uses palette.textSecondary with style l.
                    x6_2.b(
                        "Доступно персонажу",
                        null, 0L, 0L, z2.k0_2.i, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502,
                    )
                    val subtitleStyle = (composer.j(typographyLocal) as d7_2).l
                    x6_2.b(
                        "Выберите одного персонажа",
                        null, palette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 65530,
                    )
                    // This q(true) matches the inner text node's j0. The icon control is then
                    // added to the header, and the next q(true) matches the header's j0.
                    composer.q(true)
                    l1.q_2.g(onDismiss, null, false, null, SheetLambdas.selectionIconContent, composer, 196608, 30)
                    composer.q(true)
                    k9.a_2.d(null, 0.0f, palette.divider, composer, 0, 3)
                    val listModifier = SizeKt.h(SizeKt.d(modifierCompanion, 1.0f), 0.0f, 420f, 1)
                    val listSpacing = 12f
                    // The list passes 12 for all four f2_2 arguments and d0.j.g(6f) as its
                    // arrangement, against 8/12 and 2 in CharacterSelectedPanel.
                    val contentPadding = f2_2(listSpacing, listSpacing, listSpacing, listSpacing)
                    val itemArrangement = d0.j.g(6f)
                    // characterId, onCharacterSelected, characters and palette are each checked
                    // with f or h, and the non-short-circuit or evaluates every check. onDismiss
                    // is not checked, so a new onDismiss alone keeps the cached list content.
                    val characterIdChanged = composer.f(characterId)
                    val callbackChanged = characterIdChanged or composer.f(onCharacterSelected)
                    val invalid = callbackChanged or composer.h(characters) or composer.f(palette)
                    var listContent = composer.R()
                    // Reuse the cached list content unless one of its inputs changed
                    if (invalid || listContent === y0.p_2.a) {
                        // The b_2 instance takes the four inputs in this order with 8 last. It is
                        // stored with q0 before use, so the next pass reads it back from
                        // composer.R().
                        val createdContent =
                            androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.b_2(
                                characters, characterId, onCharacterSelected, palette, 8,
                            )
                        composer.q0(createdContent)
                        listContent = createdContent
                    }
                    na.h_2.c(
                        24966, 490, itemArrangement, contentPadding, null, null, listModifier,
                        listContent as (Any?) -> Any?, null, composer, null, false,
                    )
                    // This matches the outer node's j0, so the list is the last child of the outer
                    // node.
                    composer.q(true)
                } else {
                    // When composition is skipped, nothing in the content is emitted.
                    composer.Z()
                }
            }
        }
        return Unit
    }
}
