/*
 * Implements one two-argument function type whose constructor kind picks, on every invoke, the
 * body for kinds 0 to 23 or a fallback for any other value. Most bodies cast p1 to s_2 and p2 to
 * Int, pass two bits of that Int to W, and then either make one x6_2.b or p2_2.b call with a fixed
 * Russian label or call Z. Kinds 19 and 23 instead open a node, set its policy, local map, key
 * hash and modifier, and emit children before q(true). Kind 15 passes a Boolean through, and kinds
 * 16 and 17 add an element to a coroutine context.
 */
package app.card.ui

import app.theme.ColorPalette
import app.theme.ColorsCompositionLocals
import kotlin.coroutines.CoroutineContext
import t.p0_2
import v0.d7_2
import v0.e7_2
import v0.p2_2
import v0.x6_2
import x9.f0_2
import y0.b0_2
import y0.s_2

/**
 * kind is read on each call and never changes, so one instance always runs the same body; results
 * are typed Any because bodies return Unit, a Boolean or a CoroutineContext.
 */
internal class ComposeLambda(private val kind: Int) : (Any?, Any?) -> Any {

    override operator fun invoke(p1: Any?, p2: Any?): Any {
        // Branches are not in numeric order, but when matches by value, so the order has no
        // effect; kinds 4 and 22 are identical, as are 18, 20 and 21.
        return when (kind) {
            0 -> {
                val composer = p1 as s_2
                // The casts throw unless p1 is an s_2 and p2 is a non-null Int, so callers must
                // pass the pair in that order.
                val changed = p2 as Int
                // W gets bit 0 of changed and whether the two low bits differ from 2: changed = 3
                // gives (1, true), changed = 2 gives (0, false). When W returns false, the else
                // branch calls only Z.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // The plain label kinds (0, 3, 5, 6, 8, 11 to 14) differ only in the literal
                    // and all end with 6, 0, 131070 after the composer.
                    x6_2.b("Описание", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Z()
                }
                Unit
            }
            1 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // The icon kinds differ in where the first argument comes from: s0.a_2 here,
                    // q0.a_2 for 4 and 22, s0.f_2 for 18, 20 and 21, s0.n_2 for the fallback.
                    p2_2.b(s0.a_2.a(), "Добавить своё значение", null, 0L, composer, 48, 12)
                } else {
                    composer.Z()
                }
                Unit
            }
            3 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b("Выйти без сохранения?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Z()
                }
                Unit
            }
            4 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    p2_2.b(q0.a_2.a(), "Назад", null, 0L, composer, 48, 12)
                } else {
                    composer.Z()
                }
                Unit
            }
            5 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b(
                        "Изменения будут потеряны",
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
                        131070
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            6 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b("Удалить действие?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Z()
                }
                Unit
            }
            7 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // The value read under localPalette is cast to ColorPalette, so the cast
                    // throws if that key yields another type.
                    val color = (composer.j(ColorsCompositionLocals.localPalette) as ColorPalette).deleteIconColor()
                    // Unlike kinds 1 and 4, a color replaces 0L and the last int is 4 instead of
                    // 12.
                    p2_2.b(s0.g_2.a(), "Удалить действие", null, color, composer, 48, 4)
                } else {
                    composer.Z()
                }
                Unit
            }
            9 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val color = (composer.j(ColorsCompositionLocals.localPalette) as ColorPalette).symbolColor()
                    val font = (composer.j(e7_2.a) as d7_2).h
                    // Kinds 9 and 10 differ only in the glyph; both fill color and font field h
                    // and end with 65530 instead of 131070.
                    x6_2.b("−", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, font, composer, 6, 0, 65530)
                } else {
                    composer.Z()
                }
                Unit
            }
            10 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val color = (composer.j(ColorsCompositionLocals.localPalette) as ColorPalette).symbolColor()
                    val font = (composer.j(e7_2.a) as d7_2).h
                    x6_2.b("+", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, font, composer, 6, 0, 65530)
                } else {
                    composer.Z()
                }
                Unit
            }
            11 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b("Урон", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Z()
                }
                Unit
            }
            12 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b("2д8 + Мудрость", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Z()
                }
                Unit
            }
            13 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b("Компоненты", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Z()
                }
                Unit
            }
            2 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val icon = s0.f_2.a()
                    val color = (composer.j(ColorsCompositionLocals.localPalette) as ColorPalette).photoIconColor()
                    // The third argument here is d_2.l(k1.q_2.a, 18) rather than null, and the
                    // trailing ints become 432 and 0.
                    p2_2.b(icon, "Удалить фото", androidx.compose.foundation.layout.d_2.l(k1.q_2.a, 18), color, composer, 432, 0)
                } else {
                    composer.Z()
                }
                Unit
            }
            14 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b("В, С, М (материалы для заклинания)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Z()
                }
                Unit
            }
            15 -> {
                // p2 is ignored; a null or non-Boolean p1 makes the cast throw.
                val result = p1 as Boolean
                result
            }
            16 -> {
                val context = p1 as CoroutineContext
                // CoroutineContext.plus returns a context holding both, with the element replacing
                // any element of the same key already in p1; kind 17 does the same.
                context.plus(p2 as CoroutineContext.Element)
            }
            17 -> {
                val context = p1 as CoroutineContext
                context.plus(p2 as CoroutineContext.Element)
            }
            18 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    p2_2.b(s0.f_2.a(), "Закрыть", null, 0L, composer, 48, 12)
                } else {
                    composer.Z()
                }
                Unit
            }
            19 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.foundation.layout.d_2.f(k1.q_2.a, 36)
                    val measurePolicy = d0.q_2.d(k1.e_2.f, false)
                    val keyHash = b0_2.j(composer)
                    val localMap = composer.l()
                    val materialized = f0_2.N(modifier, composer)
                    val factory = k2.k_2.b
                    // Emit the layout node that holds the text
                    if (composer.a == null) {
                        // A null composer.a runs b0_2.m() and then throws, so nothing after this
                        // point runs for this kind.
                        b0_2.m()
                        throw NullPointerException()
                    }
                    // j0() comes before the node branch and q(true) after the child text, so the
                    // children sit between them; keep both ends together when moving code.
                    composer.j0()
                    // Depending on S, exactly one of k(factory) and t0() runs before the setters
                    // below.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.t0()
                    }
                    // Each b0_2.q pairs a value with a k2.k_2 field: policy with f, local map with
                    // e and, after the key check, the modifier with d.
                    b0_2.q(measurePolicy, k2.k_2.f, composer)
                    b0_2.q(localMap, k2.k_2.e, composer)
                    val setKeyHash = k2.k_2.g
                    // The key hash from b0_2.j is passed on only when S is true or R() differs
                    // from it; otherwise this step is skipped.
                    if (composer.S || composer.R() != keyHash) {
                        p0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    b0_2.q(materialized, k2.k_2.d, composer)
                    x6_2.b("Все", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(e7_2.a) as d7_2).n, composer, 6, 0, 65534)
                    composer.q(true)
                } else {
                    composer.Z()
                }
                Unit
            }
            20 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    p2_2.b(s0.f_2.a(), "Закрыть", null, 0L, composer, 48, 12)
                } else {
                    composer.Z()
                }
                Unit
            }
            21 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    p2_2.b(s0.f_2.a(), "Закрыть", null, 0L, composer, 48, 12)
                } else {
                    composer.Z()
                }
                Unit
            }
            8 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b("Название", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.Z()
                }
                Unit
            }

            22 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    p2_2.b(q0.a_2.a(), "Назад", null, 0L, composer, 48, 12)
                } else {
                    composer.Z()
                }
                Unit
            }
            23 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Same node steps as kind 19, but with a_2.m(k1.q_2.a, 10, 6) as modifier and
                    // a policy from d0.k2_2.a with d0.j.g(4) and k1.e_2.l.
                    val modifier = androidx.compose.foundation.layout.a_2.m(k1.q_2.a, 10, 6)
                    val verticalAlignment = k1.e_2.l
                    val measurePolicy = d0.k2_2.a(d0.j.g(4), verticalAlignment, composer, 54)
                    val keyHash = b0_2.j(composer)
                    val localMap = composer.l()
                    val materialized = f0_2.N(modifier, composer)
                    val factory = k2.k_2.b
                    // Emit the row node holding the icon and the label
                    if (composer.a == null) {
                        b0_2.m()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.t0()
                    }
                    b0_2.q(measurePolicy, k2.k_2.f, composer)
                    b0_2.q(localMap, k2.k_2.e, composer)
                    val setKeyHash = k2.k_2.g
                    if (composer.S || composer.R() != keyHash) {
                        p0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    b0_2.q(materialized, k2.k_2.d, composer)
                    // The icon, with a null description, comes before the text inside the same
                    // node.
                    p2_2.b(s0.f_2.a(), null, androidx.compose.foundation.layout.d_2.l(k1.q_2.a, 14), 0L, composer, 432, 8)
                    x6_2.b("Сбросить всё", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                        (composer.j(e7_2.a) as d7_2).n, composer, 6, 3072, 57342)
                    composer.q(true)
                } else {
                    composer.Z()
                }
                Unit
            }
            else -> {
                // Every kind not matched above, such as 24 or a negative value, lands here.
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    p2_2.b(s0.n_2.a(), "Наверх", null, 0L, composer, 48, 12)
                } else {
                    composer.Z()
                }
                Unit
            }
        }
    }

}
