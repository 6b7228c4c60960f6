/*
 * Draws a square tile of the requested size, shaped by k0.f_2.a(12) and filled with a brush built
 * from a base color and an accent. Inside it is the drawable iconFor(label) returns, or text from
 * u9.c0_2.e0(1, label) when that is null. tabLabel turns its arguments into change flags and
 * applies 32 for size and false for selected when defaults bits 4 and 8 are set. Afterwards it
 * stores a TabLabelRestartLambda with the same arguments on the scope u() returns. The other entry
 * points forward to it; the top-level one passes defaults 8, so selected is always false there
 * while iconSize.value is kept.
 */
package app.ui.actions2

import app.filter.ActionFilters.iconFor
import theme.AppColors
import theme.LocalAppColors

object TabLabels {
    // Rounded gradient tile showing the label's icon, or its first letter when there is no icon.
    @JvmStatic
    fun tabLabel(label: String, modifier: k1.t_2?, size: Float, selected: Boolean, composer: y0.q_2, changed: Int, defaults: Int) {
        var currentSize = size
        var isSelected = selected
        val composerImpl = composer as y0.s_2
        composerImpl.h0(-1542049099)
        // Bit 4 or 2 records whether f(label) is true, merged with the caller's bits. 0x30 is
        // always added.
        val changedFlags = (if (composerImpl.f(label)) 4 else 2) or changed
        var flags = changedFlags or 0x30
        // A defaulted size sets 0x1b0. Otherwise c(size) adds 256 or 128, unless changed already
        // has a bit in 0x180.
        val sizeDefault = defaults and 4
        if (sizeDefault != 0) {
            flags = changedFlags or 0x1b0
        } else if ((changed and 0x180) == 0) {
            flags = flags or (if (composerImpl.c(currentSize)) 256 else 128)
        }
        // A defaulted selected sets 0xc00. Otherwise g(selected) adds 2048 or 1024, with no check
        // of the caller's bits.
        val selectedDefault = defaults and 8
        val dirty: Int
        if (selectedDefault != 0) {
            dirty = flags or 0xc00
        } else {
            dirty = flags or (if (composerImpl.g(isSelected)) 2048 else 1024)
        }
        val currentModifier: k1.t_2?
        if (composerImpl.W(dirty and 1, (dirty and 0x493) != 1170)) {
            if (sizeDefault != 0) {
                currentSize = 32f
            }
            if (selectedDefault != 0) {
                isSelected = false
            }
            val colors = composerImpl.j(LocalAppColors) as AppColors
            val icon = iconFor(label)
            val shape = k0.f_2.a(12)
            // Selection only changes the factors given to r1.y_2.b: 0.42 or 0.16 for the accent
            // from colors.primary, and 0.98 or 0.86 for the base.
            val accent = r1.y_2.b(colors.primary, if (isSelected) 0.42f else 0.16f)
            val base: Long
            if (isSelected) {
                composerImpl.f0(-214102207)
                base = r1.y_2.b((composerImpl.j(v0.h1_2.a) as v0.f1_2).r, 0.98f)
                composerImpl.q(false)
            } else {
                composerImpl.f0(-214020863)
                base = r1.y_2.b((composerImpl.j(v0.h1_2.a) as v0.f1_2).r, 0.86f)
                composerImpl.q(false)
            }
            val root = k1.q_2.a
            // Built from the inside out: size, then shape, then the base-to-accent brush, then
            // a_2.l with 3.
            val tileModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.a(
                    l1.t_2.C(androidx.compose.foundation.layout.d_2.l(root, currentSize), shape),
                    r1.r.a_2.a(r1.r.a, y8.y_2.h(r1.y_2(base), r1.y_2(accent)))
                ), 3
            )
            val boxPolicy = d0.q_2.d(k1.e_2.f, false)
            val key = y0.b0_2.j(composerImpl)
            val locals = composerImpl.l()
            val materialized = x9.f0_2.N(tileModifier, composerImpl)
            val nodeConstructor = k2.k_2.b
            if (composerImpl.a == null) {
                y0.b0_2.m()
            }
            composerImpl.j0()
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.t0()
            }
            y0.b0_2.q(boxPolicy, k2.k_2.f, composerImpl)
            y0.b0_2.q(locals, k2.k_2.e, composerImpl)
            val setKeyHash = k2.k_2.g
            if (composerImpl.S || composerImpl.R() != key) {
                t.p0_2.s(key, composerImpl, key, setKeyHash)
            }
            y0.b0_2.q(materialized, k2.k_2.d, composerImpl)
            // The icon and initial branches use distinct f0 keys, and each closes with q(false).
            if (icon != null) {
                composerImpl.f0(393234742)
                v4.j.c(q2.b_2.a(icon, composerImpl, 0), null, androidx.compose.foundation.layout.d_2.c, null, null, 0.0f, null,
                    composerImpl, 432, 120)
                composerImpl.q(false)
            } else {
                composerImpl.f0(393428027)
                val initial = u9.c0_2.e0(1, label)
                val style = (composerImpl.j(v0.e7_2.a) as v0.d7_2).m
                v0.x6_2.b(initial, null, colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 65530)
                composerImpl.q(false)
            }
            composerImpl.q(true)
            // When the body runs, the restart receives root rather than the caller's modifier.
            // When skipped, the caller's modifier is passed on.
            currentModifier = root
        } else {
            composerImpl.Z()
            currentModifier = modifier
        }

        // u() may return null, in which case no restart lambda is stored.
        val recordComposerScope = composerImpl.u()
        if (recordComposerScope != null) {
            recordComposerScope.d = TabLabelRestartLambda(label, currentModifier, currentSize, isSelected, changed, defaults)
        }
    }

    /** The class tile of a character without a photo: the same tile, named as the character cards call it. */
    @JvmStatic
    fun classAvatar(label: String, modifier: k1.t_2?, size: Float, selected: Boolean, composer: y0.q_2, changed: Int, defaults: Int) =
        tabLabel(label, modifier, size, selected, composer, changed, defaults)

    /** The class tile under the name the character screen's header calls it by. */
    @JvmStatic
    fun Avatar(label: String, modifier: k1.t_2?, size: Number, selected: Boolean, composer: y0.q_2, changed: Int, defaults: Int) =
        tabLabel(label, modifier, size.toFloat(), selected, composer, changed, defaults)
}

/** The class tile as the character card calls it (app/ui/actions2/CharacterCardView.kt). */
@androidx.compose.runtime.Composable
fun tabLabel(className: String, iconSize: androidx.compose.ui.unit.Dp) =
    TabLabels.tabLabel(className, null, iconSize.value, false, androidx.compose.runtime.currentComposer, 0, 8)
