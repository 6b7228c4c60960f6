/*
 * Draws one of four small composable bodies, chosen by senderType, with expectedType switching the
 * variant inside each body. Code 0 draws an icon with the "Избранное" description and a tint that
 * depends on the flag. Codes 1 and 2 draw a title, for a character or an action, that reads as
 * editing or creating. Any other code builds a row holding a fixed icon and an animated section
 * that shows only while expectedType is false. Every body first asks the composer through W
 * whether to run and calls Z to skip when it declines.
 */
package app.dice

import app.form.FormComposables
import app.theme.ColorPalette
import app.theme.ColorsCompositionLocals
import v0.d7_2
import v0.e7_2
import v0.x6_2

/**
 * senderType picks the body and expectedType picks the variant within it. Both are fixed at
 * construction.
 */
internal class ZalteTecContentLambda(@JvmField val expectedType: Boolean, @JvmField val senderType: Int) : Function2<y0.q_2, Int, Unit> {
    override fun invoke(p1: y0.q_2, p2: Int): Unit {
        when (senderType) {
            0 -> {
                val actualComposer = p1 as y0.s_2
                val changedFlags = p2
                // W receives bit 0 of the changed flags and whether the low two bits differ from
                // 2. The body runs only when W returns true.
                if (actualComposer.W(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // The icon and tint both follow expectedType. True gives s0.t_2's icon with
                    // the fixed ARGB tint, and false gives t0.d_2's icon with the palette icon
                    // colour.
                    val icon = if (expectedType) s0.t_2.a() else t0.d_2.a()
                    val tint: Long
                    if (expectedType) {
                        // f0 and q open and close a group keyed by the integer, and each tint path
                        // has its own key.
                        actualComposer.f0(521554284)
                        actualComposer.q(false)
                        // 0xFFFFD700
                        tint = r1.f1_2.d(4294956800L)
                    } else {
                        // In this path the palette colour is read inside the group, so q(false)
                        // must come after the read.
                        actualComposer.f0(521555591)
                        tint = (actualComposer.j(ColorsCompositionLocals.localColors) as ColorPalette).iconColor()
                        actualComposer.q(false)
                    }
                    v0.p2_2.b(icon, "Избранное", null, tint, actualComposer, 48, 4)
                } else {
                    actualComposer.Z()
                }
            }
            1 -> {
                val actualComposer = p1 as y0.s_2
                val changedFlags = p2
                if (actualComposer.W(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // True shows the editing title and false shows the new-character title.
                    val title = if (expectedType) "Редактирование персонажа" else "Новый персонаж"
                    // The text style is field g of the value held by e7_2.a. The colour is the
                    // palette's textColor.
                    val style = (actualComposer.j(e7_2.a) as d7_2).g
                    x6_2.b(title, null, (actualComposer.j(ColorsCompositionLocals.localColors) as ColorPalette).textColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, actualComposer, 0, 0, 65530)
                } else {
                    actualComposer.Z()
                }
            }
            2 -> {
                val actualComposer = p1 as y0.s_2
                val changedFlags = p2
                if (actualComposer.W(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Same layout as code 1, but the titles are for editing or creating an action.
                    val title = if (expectedType) "Редактировать" else "Новое действие"
                    val style = (actualComposer.j(e7_2.a) as d7_2).g
                    x6_2.b(title, null, (actualComposer.j(ColorsCompositionLocals.localColors) as ColorPalette).textColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, actualComposer, 0, 0, 65530)
                } else {
                    actualComposer.Z()
                }
            }
            else -> {
                val actualComposer = p1 as y0.s_2
                val changedFlags = p2
                if (actualComposer.W(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // The row is emitted by hand. The base modifier is padded with 10 and 9, and
                    // the measure policy combines d0.j.a with the vertical alignment k1.e_2.l.
                    val modifier = k1.q_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 10, 9)
                    val verticalAlignment = k1.e_2.l
                    val measurePolicy = d0.k2_2.a(d0.j.a, verticalAlignment, actualComposer, 48)
                    val keyHash = y0.b0_2.j(actualComposer)
                    val localMap = actualComposer.l()
                    val materialized = x9.f0_2.N(paddedModifier, actualComposer)
                    val factory = k2.k_2.b
                    // Row node without an applier cannot be emitted
                    if (actualComposer.a == null) {
                        y0.b0_2.m()
                        throw NullPointerException()
                    }
                    // j0 opens the node. When S is true the node is created from factory,
                    // otherwise t0 is called instead.
                    actualComposer.j0()
                    if (actualComposer.S) {
                        actualComposer.k(factory)
                    } else {
                        actualComposer.t0()
                    }
                    // The measure policy, the local map and later the materialized modifier are
                    // applied through the k2.k_2 setters.
                    y0.b0_2.q(measurePolicy, k2.k_2.f, actualComposer)
                    y0.b0_2.q(localMap, k2.k_2.e, actualComposer)
                    val setKeyHash = k2.k_2.g
                    // The key hash is written only when S is true or when R() differs, which
                    // avoids a redundant update.
                    if (actualComposer.S || actualComposer.R() != keyHash) {
                        t.p0_2.s(keyHash, actualComposer, keyHash, setKeyHash)
                    }
                    y0.b0_2.q(materialized, k2.k_2.d, actualComposer)
                    // The leading icon is given a size-18 modifier and no content description.
                    v0.p2_2.b(s0.a_2.a(), null, androidx.compose.foundation.layout.d_2.l(modifier, 18), 0L, actualComposer, 432, 8)
                    // Enter joins two animations built with 200 and 160. Exit joins two built with
                    // 200 and 100.
                    val enter = androidx.compose.animation.j.a(w.l_2.d(200, 0, null, 6), null, 14)
                        .b(androidx.compose.animation.j.d(w.l_2.d(160, 0, null, 6), 2))
                    val exit = androidx.compose.animation.j.f(w.l_2.d(200, 0, null, 6), null, 14)
                        .b(androidx.compose.animation.j.e(w.l_2.d(100, 0, null, 6), 2))
                    // The content from FormComposables.animatedContent is visible only while
                    // expectedType is false.
                    androidx.compose.animation.h_2.d(!expectedType, null, enter, exit, null, FormComposables.animatedContent, actualComposer, 1600518)
                    // q(true) closes the row node opened by j0 after its children have been
                    // emitted.
                    actualComposer.q(true)
                } else {
                    actualComposer.Z()
                }
            }
        }
    }
}
