package app.dice

import androidx.compose.foundation.layout.FillElement
import app.dice.model.DiceExpression
import app.dice.model.RollMode
import app.dice.model.RollState
import app.dice.theme.AppColors
import app.dice.theme.ColorPalette
import app.dice.theme.ColorsCompositionLocals
import app.dice.theme.Spacing
import app.dice.PromptContent as ScreenLambda
import v0.d7_2
import v0.e7_2
import v0.o6_2
import v0.x6_2

/**
 * Part of the dice action screen class: the layered dice view, action button,
 * result banner and prompt card composables, plus the roll presentation and
 * expression helpers.
 * B, H and j are declared in the other parts of this class.
 */
abstract class ActionScreenKt2 {
    companion object {
        @JvmStatic
        fun r(sides: Int, value: Int, angleX: Float, angleY: Float, angleZ: Float, zoom: Float, shift: Float, lift: Float, color: Long, edgeColor: Long, composer: y0.q_2, changed: Int) {
            val c = composer as y0.s_2
            c.h0(1375436818)
            val applier = c.a
            // Bit flags telling which parameters changed since the last composition
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (c.d(sides)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 48) == 0) {
                dirty = dirty or if (c.d(value)) 32 else 16
            }
            if ((changed and 384) == 0) {
                dirty = dirty or if (c.c(angleX)) 256 else 128
            }
            if ((changed and 3072) == 0) {
                dirty = dirty or if (c.c(angleY)) 2048 else 1024
            }
            if ((changed and 24576) == 0) {
                dirty = dirty or if (c.c(angleZ)) 16384 else 8192
            }
            if ((changed and 196608) == 0) {
                dirty = dirty or if (c.c(zoom)) 131072 else 65536
            }
            if ((changed and 1572864) == 0) {
                dirty = dirty or if (c.c(shift)) 1048576 else 524288
            }
            if ((changed and 12582912) == 0) {
                dirty = dirty or if (c.c(lift)) 8388608 else 4194304
            }
            if ((changed and 100663296) == 0) {
                dirty = dirty or if (c.e(color)) 67108864 else 33554432
            }
            if ((changed and 805306368) == 0) {
                dirty = dirty or if (c.e(edgeColor)) 536870912 else 268435456
            }
            // Each parameter owns a 3-bit slot in dirty; the mask keeps the low bit of every slot,
            // and the call skips the body only when all slots report "unchanged" and bit 0 does
            // not force a recompose.
            if (c.W(dirty and 1, (dirty and 306783379) != 306783378)) {
                // Mean absolute tilt. At angleX 30 and angleY 10 this is 20, which the next line
                // caps to 18.
                val risk = (kotlin.math.abs(angleX) + kotlin.math.abs(angleY)) / 2f
                val complication = if (risk > 18f) 18f else risk
                // Tilt, shift and lift together measure how hard the dice are pushed. At angleX
                // 20, angleY 20, shift 0 and lift 0 the sum is 22.
                val tightness = (kotlin.math.abs(angleX) * 0.55f) + (kotlin.math.abs(angleY) * 0.55f) + (kotlin.math.abs(shift) / 2.1f) + (kotlin.math.abs(lift) / 2.8f)
                // Tightness is capped at 42, then 6..42 maps onto 0..0.16 before being clamped to
                // 0.12. Tightness 22 gives (16 / 36) * 0.16 ≈ 0.071; anything below 6 gives 0.
                val energy = (((if (tightness > 42f) 42f else tightness) - 6f) / 36f * 0.16f).coerceIn(0f, 0.12f)
                // A higher zoom enlarges the glow and a higher lift shrinks it. Zoom 1 and lift 0
                // give 1.02, inside the 0.82..1.16 band.
                val scale = (1.02f + 0.55f * (zoom - 1f) - (lift / 220f)).coerceIn(0.82f, 1.16f)
                // Zoom 1 and lift 0 give 0.34. Lift 42 adds 0.1, which clamps to the 0.42 ceiling.
                val colorBoost = (0.34f + 0.18f * (zoom - 1f) + (lift / 420f)).coerceIn(0.18f, 0.42f)
                // Zoom 1 and lift 0 give 0.14. Lift 26 takes away 0.1, which clamps to the 0.08
                // floor.
                val burst = (0.14f + (0.25f * (zoom - 1f)) - (lift / 260f)).coerceIn(0.08f, 0.26f)

                // Outer column node
                val centerHorizontally = k1.e_2.o
                val columnPolicy = d0.z_2.a(d0.j.e, centerHorizontally, c, 54)
                val columnKey = y0.b0_2.j(c)
                val columnLocals = c.l()
                val modifier = k1.q_2.a
                val columnModifier = x9.f0_2.N(modifier, c)
                val nodeFactory = k2.k_2.b
                if (applier == null) {
                    y0.b0_2.m()
                }
                c.j0()
                if (c.S) {
                    c.k(nodeFactory)
                } else {
                    c.t0()
                }
                val setMeasurePolicy = k2.k_2.f
                y0.b0_2.q(columnPolicy, setMeasurePolicy, c)
                val setLocals = k2.k_2.e
                y0.b0_2.q(columnLocals, setLocals, c)
                val setKeyHash = k2.k_2.g
                if (c.S || c.R() != columnKey) {
                    t.p0_2.s(columnKey, c, columnKey, setKeyHash)
                }
                val setModifier = k2.k_2.d
                y0.b0_2.q(columnModifier, setModifier, c)

                // Box holding the glow and the dice
                val boxModifier = androidx.compose.foundation.layout.d_2.l(modifier, 176f)
                val centerAlignment = k1.e_2.f
                val boxPolicy = d0.q_2.d(centerAlignment, false)
                val boxKey = y0.b0_2.j(c)
                val boxLocals = c.l()
                val boxMaterialized = x9.f0_2.N(boxModifier, c)
                c.j0()
                if (c.S) {
                    c.k(nodeFactory)
                } else {
                    c.t0()
                }
                y0.b0_2.q(boxPolicy, setMeasurePolicy, c)
                y0.b0_2.q(boxLocals, setLocals, c)
                if (c.S || c.R() != boxKey) {
                    t.p0_2.s(boxKey, c, boxKey, setKeyHash)
                }
                y0.b0_2.q(boxMaterialized, setModifier, c)

                val glowWidth = androidx.compose.foundation.layout.d_2.d(modifier, 0.58f)
                val bottomAlignment = k1.e_2.i
                val glowModifier = androidx.compose.foundation.layout.b_2.a.align(glowWidth, bottomAlignment)
                // These keep the 3-bit slots for shift and lift. A slot equal to its "changed" bit
                // means that value differs from the last composition.
                val shiftChanged = dirty and 0x380000
                val liftChanged = dirty and 0x1c00000
                // The cached glow block is rebuilt only when one of its captured inputs changes.
                // Otherwise the block stored in the slot table is reused.
                val glowInvalid = (shiftChanged == 1048576) or (liftChanged == 8388608) or c.c(scale) or c.c(colorBoost)
                var glowBlock = c.R()
                val empty = y0.p_2.a
                // An empty slot means this is the first composition, so a block must be created
                // and stored.
                if (glowInvalid || glowBlock === empty) {
                    val block = ActionCardContent2(shift, lift, scale, colorBoost, 2)
                    c.q0(block)
                    glowBlock = block
                }
                val glowLayer = androidx.compose.ui.graphics.a_2.a(glowModifier, glowBlock as l9.l_2)
                // Burst is derived rather than a parameter, so it has no dirty slot and is
                // compared directly.
                val burstChanged = c.c(burst)
                var burstBlock = c.R()
                if (burstChanged || burstBlock === empty) {
                    burstBlock = LayerDrawLambda(5, burst)
                    c.q0(burstBlock)
                }
                v5.c_2.b(glowLayer, burstBlock as l9.l_2, c, 0)

                val diceModifier = androidx.compose.foundation.layout.d_2.l(modifier, 168f)
                val angleZChanged = dirty and 0xe000
                // The transform block captures angleX, angleY, angleZ, zoom, shift and lift. A
                // change in any of those six slots invalidates it.
                val layerInvalid = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or (angleZChanged == 16384) or
                    ((dirty and 0x70000) == 131072) or (shiftChanged == 1048576) or (liftChanged == 8388608)
                var layerBlock = c.R()
                if (layerInvalid || layerBlock === empty) {
                    val block = ActionCardContent3(angleX, angleY, angleZ, zoom, shift, lift)
                    c.q0(block)
                    layerBlock = block
                }
                val diceLayer = androidx.compose.ui.graphics.a_2.a(diceModifier, layerBlock as l9.l_2)

                // Inner box with the dice faces
                val innerPolicy = d0.q_2.d(centerAlignment, false)
                val innerKey = y0.b0_2.j(c)
                val innerLocals = c.l()
                val innerModifier = x9.f0_2.N(diceLayer, c)
                c.j0()
                if (c.S) {
                    c.k(nodeFactory)
                } else {
                    c.t0()
                }
                y0.b0_2.q(innerPolicy, setMeasurePolicy, c)
                y0.b0_2.q(innerLocals, setLocals, c)
                if (c.S || c.R() != innerKey) {
                    t.p0_2.s(innerKey, c, innerKey, setKeyHash)
                }
                y0.b0_2.q(innerModifier, setModifier, c)
                // The echo copy is drawn only when energy clearly exceeds zero. Its group keys
                // differ from the else branch so the slot table stays aligned when it toggles.
                if (energy > 0.01f) {
                    c.f0(1904134928)
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                    // Energy is derived, so it is compared directly. The other captured inputs are
                    // checked through their dirty slots.
                    val echoInvalid = c.c(energy) or (shiftChanged == 1048576) or (liftChanged == 8388608) or (angleZChanged == 16384)
                    var echoBlock = c.R()
                    if (echoInvalid || echoBlock === empty) {
                        val block = ActionCardContent2(energy, shift, lift, angleZ, 3)
                        c.q0(block)
                        echoBlock = block
                    }
                    // The faint echo copy is drawn before the main die, so it sits underneath it.
                    // The dirty bits for sides and value are passed on so j can skip unchanged
                    // work.
                    j(sides, value, androidx.compose.ui.graphics.a_2.a(fill, echoBlock as l9.l_2), r1.y_2.b(color, 0.08f),
                        r1.y_2.b(color, 0.24f), r1.y_2.b(edgeColor, 0.18f), na.h_2.B(34), false, false, null, c,
                        (dirty and 0xe) or 0x180000 or (dirty and 0x70), 896)
                } else {
                    c.f0(1865161170)
                }
                c.q(false)
                val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                // Complication is at most 18, so this tops out near 0.18. The next line caps it at
                // 0.16.
                val faceAlpha = complication / 220f + 0.1f
                val faceColor = r1.y_2.b(color, if (faceAlpha > 0.16f) 0.16f else faceAlpha)
                val backColor = na.h_2.B(34)
                // Shifting by 12 moves the color slot to bits 14..16 and the edgeColor slot to
                // bits 17..19, which are j's slots for those arguments.
                val shifted = dirty shr 12
                j(sides, value, fill, faceColor, color, edgeColor, backColor, false, false, null, c,
                    0x180180 or (dirty and 0xe) or (dirty and 0x70) or (shifted and 0xe000) or (shifted and 0x70000), 896)
                // This closes the inner box, the outer box and the column, in reverse order of
                // opening.
                c.q(true)
                c.q(true)
                c.q(true)
            } else {
                // Skipping leaves every node untouched. The restart lambda below still gets
                // registered.
                c.Z()
            }
            val scope = c.u()
            if (scope != null) {
                // Recomposition reruns this with the same arguments. OR-ing in 1 forces the body
                // to run instead of being skipped.
                scope.d = { nextComposer: y0.q_2, _: Int -> r(sides, value, angleX, angleY, angleZ, zoom, shift, lift, color, edgeColor, nextComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun s(title: String, subtitle: String, enabled: Boolean, onClick: l9.a_2, composer: y0.q_2, changed: Int) {
            val c = composer as y0.s_2
            c.h0(-716668673)
            // Every slot is always re-evaluated here, even when the caller already reported it,
            // unlike r and u.
            val dirty = changed or (if (c.f(title)) 4 else 2) or (if (c.f(subtitle)) 32 else 16) or
                (if (c.g(enabled)) 256 else 128) or (if (c.h(onClick)) 2048 else 1024)
            if (c.W(dirty and 1, (dirty and 1171) != 1170)) {
                val colors = c.j(ColorsCompositionLocals.LocalColors) as AppColors
                val fullWidth = androidx.compose.foundation.layout.d_2.d(k1.q_2.a, 1f)
                val buttonModifier = androidx.compose.foundation.layout.d_2.f(fullWidth, 48f)
                val shape = k0.f_2.a(app.dice.theme.Spacing.corner)
                val border = v5.b_2.a(r1.y_2.b(colors.primary, 0.42f), 1)
                l1.t_2.f(onClick, buttonModifier, enabled, shape, v0.d0_2.e(r1.y_2.b(colors.container, 0.14f), colors.primary, c, 12), border,
                    androidx.compose.foundation.layout.a_2.a(app.dice.theme.Spacing.contentPadding, 6f),
                    g1.d_2.e(650599117, ScreenLambda(colors, title, subtitle, 1), c), c,
                    ((dirty shr 9) and 0xe) or 0x30c00030 or (dirty and 0x380), 288)
            } else {
                c.Z()
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = { nextComposer: y0.q_2, _: Int -> s(title, subtitle, enabled, onClick, nextComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun t(sides: Int, value: Int, tint: r1.y_2?, composer: y0.q_2, changed: Int) {
            val c = composer as y0.s_2
            c.h0(-941569465)
            val dirty = changed or (if (c.d(sides)) 4 else 2) or (if (c.d(value)) 32 else 16) or (if (c.f(tint)) 256 else 128)
            if (c.W(dirty and 1, (dirty and 147) != 146)) {
                val colors = c.j(ColorsCompositionLocals.LocalColors) as AppColors
                val columnPolicy = d0.z_2.a(d0.j.e, k1.e_2.o, c, 54)
                val columnKey = y0.b0_2.j(c)
                val columnLocals = c.l()
                val modifier = k1.q_2.a
                val columnModifier = x9.f0_2.N(modifier, c)
                val nodeFactory = k2.k_2.b
                if (c.a == null) {
                    y0.b0_2.m()
                }
                c.j0()
                if (c.S) {
                    c.k(nodeFactory)
                } else {
                    c.t0()
                }
                y0.b0_2.q(columnPolicy, k2.k_2.f, c)
                y0.b0_2.q(columnLocals, k2.k_2.e, c)
                val setKeyHash = k2.k_2.g
                if (c.S || c.R() != columnKey) {
                    t.p0_2.s(columnKey, c, columnKey, setKeyHash)
                }
                y0.b0_2.q(columnModifier, k2.k_2.d, c)
                // A natural 20 on a d20 shows the success header. Any other d20 value, or any
                // other die, shows no header.
                if (sides == 20 && value == 20) {
                    c.f0(-1653675428)
                    val style = (c.j(e7_2.a) as d7_2).h
                    x6_2.b("\u041a\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0443\u0441\u043f\u0435\u0445",
                        null, ColorPalette.CritSuccess, 0L, z2.k0_2.i, 0L, null, 0L, 0, false, 0, 0, style, c, 196998, 0, 65498)
                    d0.c_2.b(androidx.compose.foundation.layout.d_2.f(modifier, app.dice.theme.Spacing.gap), c)
                    c.q(false)
                } else {
                    // A natural 1 on a d20 shows the failure header.
                    if (sides == 20 && value == 1) {
                        c.f0(-1653344193)
                        val style = (c.j(e7_2.a) as d7_2).h
                        x6_2.b("\u041a\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u043f\u0440\u043e\u0432\u0430\u043b",
                            null, ColorPalette.CritFail, 0L, z2.k0_2.i, 0L, null, 0L, 0, false, 0, 0, style, c, 196998, 0, 65498)
                        d0.c_2.b(androidx.compose.foundation.layout.d_2.f(modifier, app.dice.theme.Spacing.gap), c)
                    } else {
                        c.f0(-1707218907)
                    }
                    c.q(false)
                }
                j(sides, value, androidx.compose.foundation.layout.d_2.l(modifier, 176f), r1.y_2.b(colors.primary, 0.16f), colors.primary, colors.secondary,
                    na.h_2.B(38), false, false, tint, c, (dirty and 0xe) or 0x180180 or (dirty and 0x70) or ((dirty shl 21) and 0x70000000), 384)
                c.q(true)
            } else {
                c.Z()
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = { nextComposer: y0.q_2, _: Int -> t(sides, value, tint, nextComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun u(title: String, subtitle: String, primaryAction: l9.a_2, secondaryAction: l9.a_2, enabled: Boolean, composer: y0.q_2, changed: Int) {
            val c = composer as y0.s_2
            c.h0(-1579386480)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (c.f(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 48) == 0) {
                dirty = dirty or if (c.f(subtitle)) 32 else 16
            }
            if ((changed and 384) == 0) {
                dirty = dirty or if (c.h(primaryAction)) 256 else 128
            }
            if ((changed and 3072) == 0) {
                dirty = dirty or if (c.h(secondaryAction)) 2048 else 1024
            }
            if ((changed and 24576) == 0) {
                dirty = dirty or if (c.g(enabled)) 16384 else 8192
            }
            if (c.W(dirty and 1, (dirty and 9363) != 9362)) {
                val colors = c.j(ColorsCompositionLocals.LocalColors) as AppColors
                val fullWidth = androidx.compose.foundation.layout.d_2.d(k1.q_2.a, 1f)
                val containerColor = r1.y_2.b(colors.outline, 0.3f)
                o6_2.a(fullWidth, k0.f_2.a(app.dice.theme.Spacing.corner), containerColor, 0L, 0f, 0f, null,
                    g1.d_2.e(-795096149, ActionCardContent3Lambda(colors, title, primaryAction, enabled, subtitle, secondaryAction), c), c, 12582918, 120)
            } else {
                c.Z()
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = { nextComposer: y0.q_2, _: Int -> u(title, subtitle, primaryAction, secondaryAction, enabled, nextComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun v(presentation: DiceSetKind, values: List<Int?>): DiceSetKind {
            // The output has exactly one entry per existing die. Values beyond the dice count are
            // ignored.
            val updated = ArrayList<DieResult>(presentation.dice.size)
            for ((index, die) in presentation.dice.withIndex()) {
                // A null or missing override keeps the die's original value. Sides and kept state
                // never change.
                val override = values.getOrNull(index)

                updated.add(DieResult(die.sides, override ?: die.value, !die.kept))
            }
            // Kind, total, hidden count and highlight are copied unchanged, even when values
            // differ.
            return DiceSetKind(presentation.kind, updated, presentation.total, presentation.hiddenCount, presentation.highlightIndex)
        }

        @JvmStatic
        fun w(h: RollState): DiceSetKind {
            val terms = h.terms
            val mode = h.mode

            val list = ArrayList<DieResult>()
            var firstDropped: Int? = null
            for ((termIndex, term) in terms.withIndex()) {
                for ((dieIndex, value) in term.values.withIndex()) {
                    // This always looks up the same term as term itself, so the null branch cannot
                    // be taken here.
                    val current = terms.getOrNull(termIndex)
                    val kept = if (current != null) {
                        if (!current.keptIndices.contains(dieIndex)) {
                            // A die not listed in keptIndices still counts as kept when it is in
                            // the first term and matches keptIndex.
                            termIndex == 0 && h.keptIndex == dieIndex
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                    list.add(DieResult(term.die.sides, value, !kept))
                    // In NORMAL mode nothing is highlighted. Otherwise the first dropped die's
                    // position in the flat list is recorded.
                    if (!kept && firstDropped == null && mode != RollMode.NORMAL) {
                        firstDropped = list.size - 1
                    }
                }
            }
            // An empty roll still counts as one die, so it classifies as SINGLE and its total is
            // 1.
            val size = list.size.coerceAtLeast(1)

            val kind = when {
                // A contest needs a non-normal mode, a last term of d20 and exactly two dice.
                mode != RollMode.NORMAL && terms.lastOrNull()?.die?.sides == 20 && size == 2 -> RollKind.D20_CONTEST
                size <= 1 -> RollKind.SINGLE
                size <= 4 -> RollKind.STACK
                else -> RollKind.MANY
            }
            var shown: List<DieResult> = list
            when (kind) {
                // Only MANY rolls are truncated, to at most 10 dice. The remainder is reported
                // through the hidden count.
                RollKind.MANY -> shown = shown.take(10)
                else -> Unit
            }
            // With 14 dice, 10 are shown and 4 are hidden. The empty case gives 1 - 0 = 1.
            val hidden = (list.size - shown.size).coerceAtLeast(0)
            // A dropped die past the truncation point cannot be highlighted, so this yields null.
            val highlight = firstDropped?.takeIf { it >= 0 && it < shown.size }
            return DiceSetKind(kind, shown, size, hidden, highlight)
        }

        @JvmStatic
        fun x(h: RollState): r1.y_2? {
            val value = B(h)
            // The tint depends only on the value from B: 20 gives the success color, 1 gives the
            // failure color, and anything else gives no tint.
            return when (value) {
                20 -> r1.y_2(ColorPalette.CritSuccess)
                1 -> r1.y_2(ColorPalette.CritFail)
                else -> null
            }
        }

        /** DiceFace in the compiled form (composer, changed flags and default mask; the mask's bits 6..9 mean the
         *  defaults of fontSize, showValue, highlighted and borderColor). */
        @JvmStatic
        fun j(sides: Int, value: Int?, modifier: androidx.compose.ui.Modifier, faceColor: Any, edgeColor: Any, textColor: Any,
              fontSize: Long, showValue: Boolean, highlighted: Boolean, borderColor: r1.y_2?, composer: y0.q_2, changed: Int, default: Int) {
            // The stand-in composes on the current composer, which is the one passed here.
            fun color(c: Any): r1.y_2 = c as? r1.y_2 ?: r1.y_2(c as Long)
            DiceFace(sides, value, modifier, color(faceColor), color(edgeColor), color(textColor),
                androidx.compose.ui.unit.TextUnit(fontSize), showValue, highlighted, borderColor)
        }

        /** The dice sheet in the compiled form the outside callers use. */
        @JvmStatic
        fun ViewModelHost(onDismiss: () -> Unit, expression: DiceExpression, viewModel: DiceRollViewModel, composer: y0.q_2, changed: Int) =
            app.dice.ViewModelHost(onDismiss, expression, viewModel)

        /** The advantage / disadvantage selector (ModeSelector) in the compiled form. */
        @JvmStatic
        fun selector(mode: RollMode, enabled: Boolean, onChange: (Any?) -> Unit, composer: y0.q_2, changed: Int) =
            ModeSelector(mode, enabled) { onChange(it) }

        /** resetState under the name the roll callbacks use (phase, first and second d20 face). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun resetAnimation(viewModel: DiceRollViewModel, phase: y0.s1_2, firstRoll: y0.s1_2, secondRoll: y0.s1_2) =
            resetState(viewModel, phase as androidx.compose.runtime.MutableState<RollPhase>,
                firstRoll as androidx.compose.runtime.MutableState<Int?>, secondRoll as androidx.compose.runtime.MutableState<Int?>)

        /** Logs the "dice_roll" event of a roll (logDiceRoll under the name RollAction uses). */
        @JvmStatic
        fun recordRoll(viewModel: DiceRollViewModel, expression: DiceExpression?, action: com.zaltetec.app.data.model.ActionEntity?) =
            viewModel.logDiceRoll(expression, action)

        /** ActionCard, showOverlayScreen and drawCardContent in the compiled form the Java lambdas call. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ActionCard(entity: com.zaltetec.app.data.model.ActionEntity, placeholder: String, reaction: Boolean, trailing: Function2<Any?, Any?, Any?>,
                       content: g1.c_2, composer: y0.q_2, changed: Int) =
            app.dice.ActionCard(entity, placeholder, reaction, { trailing(composer, 0) }, { content.invoke(this) })

        @JvmStatic
        fun showOverlayScreen(label: String, value: String, onDecrement: () -> Any?, onIncrement: () -> Any?, enabled: Boolean, composer: y0.q_2, changed: Int) =
            app.dice.showOverlayScreen(label, value, { onDecrement() }, { onIncrement() }, enabled)

        @JvmStatic
        fun drawCardContent(title: String, subtitle: String?, items: List<DiceTerm>, visible: Boolean, enabled: Boolean, onClick: (() -> Any?)?,
                            composer: y0.q_2, changed: Int) =
            app.dice.drawCardContent(title, subtitle, items, visible, enabled, onClick?.let { f -> { f() } })

        /** The kept d20 face of a roll, or null (keptD20Face under the class's name). */
        @JvmStatic
        fun B(h: RollState): Int? = keptD20Face(h)

        /** A bonus written with its sign (formatSignedBonus under the class's name). */
        @JvmStatic
        fun H(value: Int): String = formatSignedBonus(value)

        @JvmStatic
        fun y(expression: DiceExpression): String = buildString {
            append(expression.terms.joinToString(" + ", transform = TermFormatLambda(10)))
            val bonus = expression.bonus
            // A zero bonus is left out of the text. Any other bonus is appended as formatted by H.
            if (bonus != 0) append(H(bonus))
        }

        @JvmStatic
        fun z(presentation: DiceSetKind, ordered: Boolean): List<Int> = when (presentation.kind) {
            // Single rolls keep their natural order.
            RollKind.SINGLE -> presentation.dice.indices.toList()
            RollKind.D20_CONTEST -> if (ordered) {
                // This order applies only when ordered is true. Otherwise the two contest dice
                // stay in roll order.
                presentation.dice.indices.sortedWith(SelectionComparator(presentation))
            } else {
                presentation.dice.indices.toList()
            }
            else -> presentation.dice.indices.reversed().toList()
        }
    }
}

/** RollDiceSection in the compiled form its Java callers use (composer, changed flags, default mask). */
fun RollDiceSection(expression: DiceExpression?, action: com.zaltetec.app.data.model.ActionEntity?, onActionClick: (() -> Any?)?, canEdit: Boolean,
                    modifier: androidx.compose.ui.Modifier, state: DiceRollViewModel, composer: y0.q_2, changed: Int, default: Int) =
    RollDiceSection(expression, action, onActionClick?.let { f -> { f() } }, canEdit, modifier, state)
