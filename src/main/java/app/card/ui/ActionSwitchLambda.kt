/*
 * Emits one of several text blocks, mostly short Russian labels, into a Compose composition, and
 * `kind` (fixed at construction) chooses which one. Most branches follow one pattern: cast the
 * arguments, pass bits of `changed` to `composer.W`, then either call `x6_2.b` with the label or
 * call `composer.Z`. Some branches also read a colour from the `ColorPalette` held in
 * `ColorsCompositionLocals.Colors`, or a `Dimens` value. Kind 9 passes the receiver scope to
 * `i6_2.b`. Kind 10 builds a node by hand and places a spacer and a label inside it.
 */
package app.card.ui

import app.ui.character.ColorPalette
import app.ui.character.ColorsCompositionLocals
import app.ui.character.Dimens
import app.ui.character.Spacing
import d0.k2_2
import collection.ComposeUtilsKt as Outlines
import v0.d7_2
import v0.e7_2
import v0.i6_2
import v0.v5_2
import v0.x6_2
import y0.b0_2
import y0.q_2
import y0.s_2
import z2.k0_2

/** Composable content blocks (mostly button labels); [kind] selects which one is emitted. */
class ActionSwitchLambda(
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * `receiver` is read only by kind 9. `composerArg` and `changedArg` are cast inside each
     * branch, so an argument of another type throws `ClassCastException` before anything is
     * emitted.
     */
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // Only the values 0 to 10 have their own branches. Any other value, including a negative
        // one, falls to `else` and emits "Пропустить". Kinds 3 and 8 emit identical calls.
        when (kind) {
            0 -> {
                val composer = composerArg as s_2
                // Worked values for the test below: `changed` = 16 gives (16 and 0x11) = 16, so
                // `W` receives false as its second argument. `changed` = 17 gives 17, which is not
                // 16, so `W` receives true.
                val changed = changedArg as Int
                // Skip when the caller reports nothing changed.
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    // The label is the only argument that differs among kinds 0, 1, 2, 3 and 8.
                    // The trailing `composer`, 6, 0 and 131070 are passed through unchanged.
                    x6_2.b(
                        "Изменить фото",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    // `Z` is reached only when `W` returns false, and no label is emitted in that
                    // pass.
                    composer.Z()
                }
            }

            1 -> {
                val composer = composerArg as s_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    x6_2.b(
                        "Добавить фото",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    composer.Z()
                }
            }

            2 -> {
                val composer = composerArg as s_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    x6_2.b(
                        "Предпросмотр",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    composer.Z()
                }
            }

            3 -> {
                val composer = composerArg as s_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    x6_2.b(
                        "Готово",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    composer.Z()
                }
            }

            // Unlike kinds 0 to 3, this passes `Dimens.DestructiveText` in the third slot and uses
            // 390 and 131066 where those kinds use 6 and 131070. Kind 6 repeats this call with the
            // label "Удалить".
            4 -> {
                val composer = composerArg as s_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    x6_2.b(
                        "Выйти",
                        null,
                        Dimens.DestructiveText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        390,
                        0,
                        131066,
                    )
                } else {
                    composer.Z()
                }
            }

            5 -> {
                val composer = composerArg as s_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    // `dismissText` is read through `composer.j` inside the `W` branch, so the
                    // palette is consulted only in passes that emit the label. The cast throws if
                    // the local holds anything other than a `ColorPalette`. Kind 7 uses the same
                    // colour for "Отмена".
                    x6_2.b(
                        "Остаться",
                        null,
                        (composer.j(ColorsCompositionLocals.Colors) as ColorPalette).dismissText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131066,
                    )
                } else {
                    composer.Z()
                }
            }

            6 -> {
                val composer = composerArg as s_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    x6_2.b(
                        "Удалить",
                        null,
                        Dimens.DestructiveText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        390,
                        0,
                        131066,
                    )
                } else {
                    composer.Z()
                }
            }

            7 -> {
                val composer = composerArg as s_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    x6_2.b(
                        "Отмена",
                        null,
                        (composer.j(ColorsCompositionLocals.Colors) as ColorPalette).dismissText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131066,
                    )
                } else {
                    composer.Z()
                }
            }

            8 -> {
                val composer = composerArg as s_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    x6_2.b(
                        "Готово",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    composer.Z()
                }
            }

            // This is the only branch that uses `receiver`, and it requires a `v5_2`.
            9 -> {
                val scope = receiver as v5_2
                val composer = composerArg as s_2
                var changed = changedArg as Int
                // Record whether the scope changed when the caller left it undetermined.
                if ((changed and 6) == 0) {
                    // Worked values: with `changed` = 0, bits 6 are clear, so `changed` becomes 4
                    // when `f(scope)` is true and 2 when it is false. If bit 2 or bit 4 is already
                    // set, `f` is never called.
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // Because the scope flag is now in the low bits, the mask here is 0x13 compared
                // with 18. For example, `changed` = 18 gives 18, so `W` receives false. `changed`
                // = 20 gives 16, so `W` receives true.
                if (composer.W(changed and 1, (changed and 0x13) != 18)) {
                    // Both colours come from the same composition local and are read again on
                    // every pass that reaches this line.
                    val surface = (composer.j(ColorsCompositionLocals.Colors) as ColorPalette).surface
                    val onSurface = (composer.j(ColorsCompositionLocals.Colors) as ColorPalette).onSurface
                    // Only `changed and 0xe`, the scope bits, is forwarded, followed by 454. The
                    // shape comes from `Spacing.cornerRadius` via `k0.f_2.a`.
                    i6_2.b(
                        scope,
                        null,
                        k0.f_2.a(Spacing.cornerRadius),
                        surface,
                        onSurface,
                        0L,
                        0L,
                        0L,
                        composer,
                        changed and 0xe,
                        454,
                    )
                } else {
                    composer.Z()
                }
            }

            // `changedArg` is cast but its value is never used. There is no `W`/`Z` check, so this
            // branch emits its content on every call.
            10 -> {
                val composer = composerArg as q_2
                changedArg as Int
                // Row centred vertically: small spacer followed by the label.
                val measurePolicy = k2_2.a(d0.j.a, k1.e_2.l, composer, 48)
                // The hash is taken before the node calls that follow, and it is compared with
                // `R()` further down.
                val compositeKeyHash = b0_2.j(composer)
                val composerImpl = composer as s_2
                val localMap = composerImpl.l()
                val emptyModifier = k1.q_2.a
                val modifier = x9.f0_2.N(emptyModifier, composer)
                val factory = k2.k_2.b
                // When field `a` is null, `b0_2.m()` runs and then `NullPointerException` is
                // thrown, before `j0` is called.
                if (composerImpl.a == null) {
                    b0_2.m()
                    throw NullPointerException()
                }
                // The calls must stay in this order: `j0`, then `k(factory)` if `S` is true or
                // `t0` otherwise, then the `b0_2.q` writes keyed by `k2.k_2` fields, then the
                // children, and finally `q(true)`.
                composerImpl.j0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.t0()
                }
                b0_2.q(measurePolicy, k2.k_2.f, composer)
                b0_2.q(localMap, k2.k_2.e, composer)
                val setCompositeKeyHash = k2.k_2.g
                // The hash setter runs when `S` is true or when the stored `R()` differs from the
                // hash taken earlier. Otherwise it is skipped.
                if (composerImpl.S || composerImpl.R() != compositeKeyHash) {
                    Outlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                b0_2.q(modifier, k2.k_2.d, composer)
                // The 3f value is applied to `emptyModifier` through `d_2.p`. Because this child
                // is emitted before the label, it comes first inside the node.
                d0.c_2.b(androidx.compose.foundation.layout.d_2.p(emptyModifier, 3f), composer)
                // This style is field `m` of the `d7_2` in `e7_2.a`. The `else` branch uses field
                // `k` of the same object instead.
                val style = (composerImpl.j(e7_2.a) as d7_2).m
                // Unlike the other labels, this call fills the fifth slot with `k0_2.h` and the
                // thirteenth with `style`, and ends with 196614 and 65502.
                x6_2.b(
                    "Добавить",
                    null,
                    0L,
                    0L,
                    k0_2.h,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    196614,
                    0,
                    65502,
                )
                // This closes what `j0` opened above. It must come after both children, or they
                // would not be placed inside the node.
                composerImpl.q(true)
            }

            else -> {
                // This branch covers every `kind` outside 0 to 10. It keeps the 0x11/16 test but
                // passes `Dimens.SkipText` and a style read from `e7_2.a`.
                val composer = composerArg as s_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val style = (composer.j(e7_2.a) as d7_2).k
                    x6_2.b(
                        "Пропустить",
                        null,
                        Dimens.SkipText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        390,
                        0,
                        65530,
                    )
                } else {
                    composer.Z()
                }
            }
        }
        // The result is always `Unit`, whichever branch ran, including passes where `Z` was called
        // instead of emitting.
        return Unit
    }
}
