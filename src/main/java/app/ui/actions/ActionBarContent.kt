/*
 * Picks one of 30 small UI bodies by a fixed integer index, and runs it with the same three
 * untyped arguments each time: an optional subject value, a host object cast to y0.s_2, and an Int
 * flags word. Most branches test the flags through the host's W method and then either emit one
 * text label through x6_2.b or call Z. Three branches differ: branch 4 returns a transformed
 * modifier value, branch 14 passes its first argument to i6_2.b along with palette colors, and
 * branch 21 builds a row containing an icon, a gap and a label. Colors come either from
 * ColorsCompositionLocals.LocalColorPalette, read through the host's j method, or from
 * AppColors.Destructive.
 */
package app.ui.actions

import app.ui.AppColors
import app.ui.ColorPalette
import app.ui.ColorsCompositionLocals
import app.ui.Spacing
import d0.k2_2
import v0.d7_2
import v0.e7_2
import v0.i6_2
import v0.p2_2
import v0.v5_2
import v0.x6_2

/**
 * actionIndex is fixed at construction and chooses the branch on every invoke, so one instance
 * always runs the same body. Values 0 to 28 each have their own branch, and any other value,
 * including a negative one, runs the final else branch.
 */
class ActionBarContent(@JvmField val actionIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only branches 4 and 14 read t1Variant, and branch 4 is the only one that ignores rVariant
     * and returns something other than Unit. Every branch casts t2Variant to y0.s_2, and every
     * branch except 4 casts rVariant to Int, so an argument of the wrong type throws before
     * anything is emitted.
     */
    override operator fun invoke(t1Variant: Any?, t2Variant: Any?, rVariant: Any?): Any? = when (actionIndex) {
        0 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            // The check passes bit 0 of changed, plus whether bits 0 and 4 together differ from
            // 16. For example, changed = 16 masks to 16 and gives false, while changed = 0, 1 or
            // 17 gives true. Every plain label branch below repeats this exact check.
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                // Every x6_2.b call that supplies a color in the third position ends with 131066
                // (65530 in branch 21, which also passes a style). Every call that passes 0L there
                // ends with 131070 (65534 in branch 18, which also passes a style). Keep that
                // pairing when adding or removing a color.
                x6_2.b("Удалить всё", null, AppColors.Destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066)
            } else {
                // Z runs in place of the label whenever the W check is false, so nothing from
                // x6_2.b is emitted on that path.
                composer.Z()
            }
            Unit
        }
        1 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Удалить", null, AppColors.Destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066)
            } else {
                composer.Z()
            }
            Unit
        }
        2 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                // Same shape as branch 0 but with no color, so the third slot is 0L and the last
                // argument is 131070.
                x6_2.b("Сменить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            } else {
                composer.Z()
            }
            Unit
        }
        3 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Выйти", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            } else {
                composer.Z()
            }
            Unit
        }
        4 -> {
            val modifier = t1Variant as k1.t_2
            val composer = t2Variant as y0.s_2
            // The f0 call at entry is matched by q(false) just before the return. The body between
            // them only reads the palette and builds a value, and any code added here must still
            // reach q(false).
            composer.f0(-1601565794)
            val palette = composer.j(ColorsCompositionLocals.LocalColorPalette) as ColorPalette
            val brushCompanion = r1.r.a
            // The list starts from the a field of primaryBackground.value and then repeats
            // secondaryBackground() twice, so two of its three entries are always equal. Each
            // entry is wrapped in r1.y_2.
            val colors = listOf(
                    r1.y_2((palette.primaryBackground.value as r1.y_2).a),
                    r1.y_2(palette.secondaryBackground()),
                    r1.y_2(palette.secondaryBackground())
            )
            // Background gradient over the three palette colors
            val result = androidx.compose.foundation.a_2.a(modifier, r1.r.a_2.b(brushCompanion, colors, 900.0f, 8))
            composer.q(false)
            // Unlike every other branch, this one returns the value built from the t1Variant
            // modifier, so callers of branch 4 get a result rather than Unit.
            result
        }
        5 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Позже", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            } else {
                composer.Z()
            }
            Unit
        }
        6 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Обновить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            } else {
                composer.Z()
            }
            Unit
        }
        7 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                // The accent() color is read from the palette inside the call on every invocation,
                // so a different palette is picked up the next time this branch runs.
                x6_2.b("Применить", null,
                        (composer.j(ColorsCompositionLocals.LocalColorPalette) as ColorPalette).accent(), 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
            } else {
                composer.Z()
            }
            Unit
        }
        8 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                // Branches 8, 13 and 20 show this same text. Branch 8 uses textSecondary(),
                // branches 13 and 20 use accent(), and branches 16 and 25 show the same text with
                // no color.
                x6_2.b("Отмена", null,
                        (composer.j(ColorsCompositionLocals.LocalColorPalette) as ColorPalette).textSecondary(), 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
            } else {
                composer.Z()
            }
            Unit
        }
        9 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Редактировать Homebrew", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
            } else {
                composer.Z()
            }
            Unit
        }
        10 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Создать копию", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
            } else {
                composer.Z()
            }
            Unit
        }
        11 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Создать персонажа", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
            } else {
                composer.Z()
            }
            Unit
        }
        12 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                // Same text and color as branch 1, but it passes 390 instead of 6 in the argument
                // after the host. Branches 19, 23 and 26 also pass 390.
                x6_2.b("Удалить", null, AppColors.Destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
            } else {
                composer.Z()
            }
            Unit
        }
        13 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Отмена", null,
                        (composer.j(ColorsCompositionLocals.LocalColorPalette) as ColorPalette).accent(), 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
            } else {
                composer.Z()
            }
            Unit
        }
        14 -> {
            val snackbarData = t1Variant as v5_2
            val composer = t2Variant as y0.s_2
            var changed = rVariant as Int
            // When bits 1 and 2 of changed are both clear, they are filled in from
            // f(snackbarData): 4 if it returns true, 2 otherwise. For example, changed = 16 with f
            // false becomes 18, and with f true becomes 20.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.f(snackbarData)) 4 else 2
            }
            // This variant masks with 0x13 (bits 0, 1 and 4) and compares against 18. With changed
            // = 18 the masked value is 18, so Z runs; with changed = 20 the masked value is 16, so
            // the body runs.
            if (composer.W(changed and 1, (changed and 0x13) != 18)) {
                val paletteLocal = ColorsCompositionLocals.LocalColorPalette
                // The three colors come from three separate j reads of the same palette local, in
                // the order surface, onSurface, accent. This matches the fourth to sixth arguments
                // of i6_2.b.
                val containerColor = (composer.j(paletteLocal) as ColorPalette).surface()
                val contentColor = (composer.j(paletteLocal) as ColorPalette).onSurface()
                val actionColor = (composer.j(paletteLocal) as ColorPalette).accent()
                val shape = k0.f_2.a(Spacing.cornerRadius)
                val bottomPadding = Spacing.bottomPadding
                // The second argument passes zeros in the first three float slots and
                // bottomPadding in the fourth. The flags argument keeps bits 1 to 3 of changed and
                // adds 0x30, so changed = 20 gives 4 or 48 = 52.
                i6_2.b(snackbarData,
                        androidx.compose.foundation.layout.a_2.p(k1.q_2.a, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                        shape, containerColor, contentColor, actionColor, 0L, 0L, composer,
                        (0xe and changed) or 0x30, 388)
            } else {
                composer.Z()
            }
            Unit
        }
        15 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Очистить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            } else {
                composer.Z()
            }
            Unit
        }
        16 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Отмена", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            } else {
                composer.Z()
            }
            Unit
        }
        17 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Перейти в ручной режим", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
            } else {
                composer.Z()
            }
            Unit
        }
        18 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                // Same text as branch 15, but it also passes the m field of the d7_2 read through
                // e7_2.a as the style argument. That is why the last argument here is 65534.
                x6_2.b("Очистить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(e7_2.a) as d7_2).m, composer, 6, 0, 65534)
            } else {
                composer.Z()
            }
            Unit
        }
        19 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Удалить", null, AppColors.Destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
            } else {
                composer.Z()
            }
            Unit
        }
        20 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Отмена", null,
                        (composer.j(ColorsCompositionLocals.LocalColorPalette) as ColorPalette).accent(), 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
            } else {
                composer.Z()
            }
            Unit
        }
        21 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                val modifierCompanion = k1.q_2.a
                // The row modifier is derived in two steps from the bare modifier companion: first
                // d_2.d with 1.0f, then a_2.n over that result. The same companion is reused later
                // as the base for the icon size and the gap.
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val rowModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, 0.0f, 14, 1)
                val measurePolicy = k2_2.a(d0.j.e, k1.e_2.l, composer, 54)
                // The key hash and the local map are taken before j0, because both are written
                // onto the node below.
                val compositeKeyHash = y0.b0_2.j(composer)
                val localMap = composer.l()
                val materialized = x9.f0_2.N(rowModifier, composer)
                val constructor = k2.k_2.b
                // Emit the row's layout node
                if (composer.a == null) {
                    // If the host's a field is null, b0_2.m() is called and the branch aborts with
                    // a NullPointerException before j0 runs.
                    y0.b0_2.m()
                    throw NullPointerException()
                }
                composer.j0()
                // When S is true, k is called with constructor; otherwise t0 is called instead.
                // The setter calls that follow run on both paths.
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.t0()
                }
                y0.b0_2.q(measurePolicy, k2.k_2.f, composer)
                y0.b0_2.q(localMap, k2.k_2.e, composer)
                val setCompositeKeyHash = k2.k_2.g
                // The hash setter runs only when S is true or when R() differs from the hash
                // computed earlier. A pass with S false and an unchanged hash writes nothing here.
                if (composer.S || composer.R() != compositeKeyHash) {
                    t.p0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // The materialized modifier is set last, after the measure policy, the local map
                // and the hash. The icon, gap and label are emitted only after all four.
                y0.b0_2.q(materialized, k2.k_2.d, composer)
                val addIcon = s0.a_2.a()
                val paletteLocal = ColorsCompositionLocals.LocalColorPalette
                val tint = (composer.j(paletteLocal) as ColorPalette).textSecondary()
                // The icon is sized with 20 through d_2.l, tinted with textSecondary(), and called
                // with 432 as its flags word.
                p2_2.b(addIcon, null, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 20), tint,
                        composer, 432, 0)
                d0.c_2.b(androidx.compose.foundation.layout.d_2.p(modifierCompanion, Spacing.iconGap), composer)
                val textStyle = (composer.j(e7_2.a) as d7_2).i
                // The label uses the i field of the d7_2 style and the same textSecondary() color
                // as the icon, which fits the color-plus-style pairing that ends in 65530.
                x6_2.b("Добавить", null, (composer.j(paletteLocal) as ColorPalette).textSecondary(), 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 65530)
                // q(true) pairs with the j0 call above. Both sit inside the true branch, so the Z
                // path calls neither.
                composer.q(true)
            } else {
                composer.Z()
            }
            Unit
        }
        22 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Создать копию", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
            } else {
                composer.Z()
            }
            Unit
        }
        23 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Удалить", null, AppColors.Destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
            } else {
                composer.Z()
            }
            Unit
        }
        24 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                // Branches 10, 22 and 24 make identical calls, so editing one of them leaves the
                // other two unchanged.
                x6_2.b("Создать копию", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
            } else {
                composer.Z()
            }
            Unit
        }
        25 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Отмена", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            } else {
                composer.Z()
            }
            Unit
        }
        26 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                // Branch 3 shows the same text with no color and 6. This version uses
                // AppColors.Destructive and 390.
                x6_2.b("Выйти", null, AppColors.Destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
            } else {
                composer.Z()
            }
            Unit
        }
        27 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Изменить фото", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
            } else {
                composer.Z()
            }
            Unit
        }
        28 -> {
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                // The label text begins with an emoji followed by two spaces, and is passed to
                // x6_2.b exactly as written.
                x6_2.b("📷  Загрузить фото", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
            } else {
                composer.Z()
            }
            Unit
        }
        else -> {
            // Reached for any actionIndex outside 0 to 28. It shows a single label tinted with the
            // palette's accent().
            val composer = t2Variant as y0.s_2
            val changed = rVariant as Int
            if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                x6_2.b("Остаться", null,
                        (composer.j(ColorsCompositionLocals.LocalColorPalette) as ColorPalette).accent(), 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
            } else {
                composer.Z()
            }
            Unit
        }
    }
}
