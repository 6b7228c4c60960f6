/*
 * Implements a two-argument function whose behaviour is fixed by kind. Kinds 0 to 18 turn the
 * second argument into a plain value or a list of values, often passing nested fields through
 * j0_2.a with a companion object and the scope cast from the first argument. Every other kind
 * treats the first argument as a composer and the second as an Int flag, and either emits one
 * piece of UI or calls composer.Z(). The class holds no state but kind, so one instance can be
 * called any number of times.
 */
package app.mapping

import r1.j1_2
import v0.d7_2
import v0.e7_2
import v0.p2_2
import v0.x6_2

/**
 * kind is read on every call to pick a branch and never changes after construction; any value
 * other than 0 to 28, including negatives, falls to the last branch.
 */
class TypedMapper(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts p1 and p2 with `as`, so an argument of another type throws
     * ClassCastException; branches that need no scope never read p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                (p2 as g3.b_2).a
            }
            1 -> {
                // Maps each element of the list, in order, through j0_2.a with j0_2.b and the
                // scope; the result has the same size, so an empty list gives an empty list.
                val scope = p1 as h1.b_2
                val ranges = p2 as List<*>
                val saved = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                for (index in 0 until size) {
                    saved.add(j0_2.a(ranges[index], j0_2.b, scope))
                }
                saved
            }
            2 -> {
                // For a = 0x0000000500000003 the list is [5, 3]; if the low half is 0xFFFFFFFF,
                // toInt gives -1.
                val value = p2 as v0_2
                // Splits the packed long into its high and low 32 bits.
                arrayListOf((value.a shr 32).toInt(), (value.a and 0xffffffffL).toInt())
            }
            3 -> {
                val scope = p1 as h1.b_2
                val value = p2 as j1_2
                // Three entries: value.a wrapped in r1.y_2 and saved through j0_2.p, value.b
                // wrapped in q1.e_2 and saved through j0_2.r, then value.c as it is.
                arrayListOf(
                    j0_2.a(r1.y_2(value.a), j0_2.p, scope),
                    j0_2.a(q1.e_2(value.b), j0_2.r, scope),
                    value.c
                )
            }
            4 -> {
                val value = p2 as h3.v_2?
                val unspecified = h3.v_2.d
                // When h3.v_2.a(value.a, h3.v_2.d) is true the result is false instead of a list;
                // otherwise the list holds h3.v_2.c of value.a and h3.x_2 wrapping h3.v_2.b of
                // value.a.
                if (value != null && h3.v_2.a(value.a, unspecified)) {
                    false
                } else {
                    arrayListOf(h3.v_2.c(value!!.a), h3.x_2(h3.v_2.b(value.a)))
                }
            }
            5 -> {
                // Example: high half 0x3F800000 and low half 0x40000000 give [1.0f, 2.0f].
                val value = p2 as q1.e_2?
                val unspecified = q1.e_2.d
                // Same pattern as kind 4: false when q1.e_2.b matches value.a against q1.e_2.d,
                // else the two floats.
                if (value != null && q1.e_2.b(value.a, unspecified)) {
                    false
                } else {
                    // The high and low 32 bits each hold the bits of one float.
                    arrayListOf(
                        Float.fromBits((value!!.a shr 32).toInt()),
                        Float.fromBits((value.a and 0xffffffffL).toInt())
                    )
                }
            }
            6 -> {
                val scope = p1 as h1.b_2
                // Like kind 1, but the list is field a of the c3.c_2 and each element is saved
                // through j0_2.t.
                val items = (p2 as c3.c_2).a
                val saved = ArrayList<Any?>(items.size)
                val size = items.size
                for (index in 0 until size) {
                    saved.add(j0_2.a(items[index], j0_2.t, scope))
                }
                saved
            }
            // Saves field a as the string returned by its toLanguageTag().
            7 -> {
                (p2 as c3.b_2).a.toLanguageTag()
            }
            8 -> {
                val value = p2 as g3.q_2
                // Wraps the three fields in g3.p_2, g3.u_2 and g3.s_2 in that order; no scope is
                // needed.
                arrayListOf(g3.p_2(value.a), g3.u_2(value.b), g3.s_2(value.c))
            }
            9 -> {
                val scope = p1 as h1.b_2
                val range = p2 as c_2.c_3<*>
                val item = range.a
                // The `is` checks run top to bottom, so an item matching more than one type takes
                // the first kind listed; an item of none of these types throws
                // UnsupportedOperationException.
                val type = when (item) {
                    is w_2 -> f_2.Paragraph
                    is l0_2 -> f_2.Span
                    is z0_2 -> f_2.VerbatimTts
                    is y0_2 -> f_2.Url
                    is k_2.b_2 -> f_2.Link
                    is k_2.a_2 -> f_2.Clickable
                    is n0_2 -> f_2.String
                    else -> throw UnsupportedOperationException()
                }
                // The item is saved together with its kind.
                val savedItem = when (type) {
                    // Each kind but String goes through j0_2.a with its own companion; String
                    // stores the item's field a directly, without the scope.
                    f_2.Paragraph -> j0_2.a(item as w_2, j0_2.g, scope)
                    f_2.Span -> j0_2.a(item as l0_2, j0_2.h, scope)
                    f_2.VerbatimTts -> j0_2.a(item as z0_2, j0_2.c, scope)
                    f_2.Url -> j0_2.a(item as y0_2, j0_2.d, scope)
                    f_2.Link -> j0_2.a(item as k_2.b_2, j0_2.e, scope)
                    f_2.Clickable -> j0_2.a(item as k_2.a_2, j0_2.f, scope)
                    f_2.String -> (item as n0_2).a
                }
                // Result order is kind, saved item, then range.b, range.c and range.d unchanged.
                arrayListOf(type, savedItem, range.b, range.c, range.d)
            }
            10 -> {
                val scope = p1 as h1.b_2
                val value = p2 as k_2.a_2
                // value.a is kept as it is and value.b is saved through j0_2.i.
                arrayListOf(value.a, j0_2.a(value.b, j0_2.i, scope))
            }
            11 -> {
                (p2 as z0_2).a
            }
            12 -> {
                (p2 as y0_2).a
            }
            13 -> {
                val scope = p1 as h1.b_2
                val value = p2 as w_2
                // Nine entries in fixed order; fields a, b and h are only wrapped, the other six
                // pass through j0_2.a with a j0_2 or k0_2 companion.
                arrayListOf(
                    g3.x_2(value.a),
                    g3.a0_2(value.b),
                    j0_2.a(h3.v_2(value.c), j0_2.q, scope),
                    j0_2.a(value.d, j0_2.l, scope),
                    j0_2.a(value.e, k0_2.a, scope),
                    j0_2.a(value.f, j0_2.u, scope),
                    j0_2.a(g3.n_2(value.g), k0_2.b, scope),
                    g3.f_2(value.h),
                    j0_2.a(value.i, k0_2.c, scope)
                )
            }
            14 -> {
                val scope = p1 as h1.b_2
                val value = p2 as l0_2
                // colorSaver serves fields a (through a()) and l, and unitSaver serves fields b
                // and h, so each pair is saved the same way.
                val colorSaver = j0_2.p
                val unitSaver = j0_2.q
                // Fourteen entries in field order a to n; field f is not read and its slot holds
                // the constant.
                arrayListOf(
                    j0_2.a(r1.y_2(value.a.a()), colorSaver, scope),
                    j0_2.a(h3.v_2(value.b), unitSaver, scope),
                    j0_2.a(value.c, j0_2.m, scope),
                    value.d,
                    value.e,
                    // Index 5 always holds -1.
                    -1,
                    value.g,
                    j0_2.a(h3.v_2(value.h), unitSaver, scope),
                    j0_2.a(value.i, j0_2.n, scope),
                    j0_2.a(value.j, j0_2.k, scope),
                    j0_2.a(value.k, j0_2.s, scope),
                    j0_2.a(r1.y_2(value.l), colorSaver, scope),
                    j0_2.a(value.m, j0_2.j, scope),
                    j0_2.a(value.n, j0_2.o, scope)
                )
            }
            15 -> {
                val scope = p1 as h1.b_2
                val value = p2 as t0_2
                val styleSaver = j0_2.h
                // All four fields pass through the same styleSaver, giving entries in order a, b,
                // c, d.
                arrayListOf(
                    j0_2.a(value.a, styleSaver, scope),
                    j0_2.a(value.b, styleSaver, scope),
                    j0_2.a(value.c, styleSaver, scope),
                    j0_2.a(value.d, styleSaver, scope)
                )
            }
            16 -> {
                val value = p2 as b0_2
                // value.a is kept as it is and value.b is passed through j.
                arrayListOf(value.a, j(value.b))
            }
            // Saves only field a of the g3.n_2.
            17 -> {
                (p2 as g3.n_2).a
            }
            18 -> {
                val value = p2 as g3.f0_2
                // value.a is wrapped in g3.h0_2 and value.b is kept as it is.
                arrayListOf(g3.h0_2(value.a), value.b)
            }
            19 -> {
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                // Every UI branch uses this test with changed and 1 and whether the low two bits
                // differ from 2: changed = 2 gives 0 and false, changed = 3 gives 1 and true. When
                // W returns false, composer.Z() runs instead and nothing is emitted.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Unlike the other text branches, this one passes a non-null thirteenth
                    // argument: field g of what composer.j(e7_2.a) returns, cast to d7_2.
                    x6_2.b(
                        "\uD83C\uDFB2", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(e7_2.a) as d7_2).g, composer, 6, 0, 65534
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            20 -> {
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val icon = s0.f_2.a()
                    // tint is read through composer.j(b7.d_2.c) and passed to the icon, whose size
                    // argument is 18 here against 20 in kinds 21 and 22.
                    val tint = (composer.j(b7.d_2.c) as b7.a_2).i()
                    p2_2.b(
                        icon, "Удалить фото",
                        androidx.compose.foundation.layout.d_2.l(k1.q_2.a, 18), tint, composer, 432, 0
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            21 -> {
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Builds a size-44 container with measurePolicy from d0.q_2.d and places a
                    // size-20 icon inside it.
                    val modifier = androidx.compose.foundation.layout.d_2.l(k1.q_2.a, 44)
                    val measurePolicy = d0.q_2.d(k1.e_2.f, false)
                    val keyHash = y0.b0_2.j(composer)
                    val locals = composer.l()
                    val nodeModifier = x9.f0_2.N(modifier, composer)
                    val factory = k2.k_2.b
                    // If composer.a is null, y0.b0_2.m() runs and a NullPointerException is thrown
                    // before composer.j0() is reached.
                    if (composer.a == null) {
                        y0.b0_2.m()
                        throw NullPointerException()
                    }
                    composer.j0()
                    // composer.k(factory) runs when composer.S is true, composer.t0() otherwise;
                    // then measurePolicy, locals and nodeModifier are set through y0.b0_2.q with
                    // k2.k_2 keys.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.t0()
                    }
                    y0.b0_2.q(measurePolicy, k2.k_2.f, composer)
                    y0.b0_2.q(locals, k2.k_2.e, composer)
                    val keyHashSetter = k2.k_2.g
                    // The keyHash setter runs only when composer.S is true or composer.R() differs
                    // from keyHash, so an unchanged hash is not set again.
                    if (composer.S || composer.R() != keyHash) {
                        t.p0_2.s(keyHash, composer, keyHash, keyHashSetter)
                    }
                    y0.b0_2.q(nodeModifier, k2.k_2.d, composer)
                    p2_2.b(
                        s0.q_2.a(), "Уменьшить уровень",
                        androidx.compose.foundation.layout.d_2.l(k1.q_2.a, 20), 0L, composer, 432, 8
                    )
                    // Comes after the icon, so the icon is emitted between composer.j0() and this
                    // call.
                    composer.q(true)
                } else {
                    composer.Z()
                }
                Unit
            }
            22 -> {
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Same sequence as kind 21; only the icon and its description differ.
                    val modifier = androidx.compose.foundation.layout.d_2.l(k1.q_2.a, 44)
                    val measurePolicy = d0.q_2.d(k1.e_2.f, false)
                    val keyHash = y0.b0_2.j(composer)
                    val locals = composer.l()
                    val nodeModifier = x9.f0_2.N(modifier, composer)
                    val factory = k2.k_2.b
                    if (composer.a == null) {
                        y0.b0_2.m()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.t0()
                    }
                    y0.b0_2.q(measurePolicy, k2.k_2.f, composer)
                    y0.b0_2.q(locals, k2.k_2.e, composer)
                    val keyHashSetter = k2.k_2.g
                    if (composer.S || composer.R() != keyHash) {
                        t.p0_2.s(keyHash, composer, keyHash, keyHashSetter)
                    }
                    y0.b0_2.q(nodeModifier, k2.k_2.d, composer)
                    p2_2.b(
                        s0.a_2.a(), "Увеличить уровень",
                        androidx.compose.foundation.layout.d_2.l(k1.q_2.a, 20), 0L, composer, 432, 8
                    )
                    composer.q(true)
                } else {
                    composer.Z()
                }
                Unit
            }
            23 -> {
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                // Emits nothing; it only calls composer.Z() when W returns false.
                if (!composer.W(changed and 1, (changed and 3) != 2)) {
                    composer.Z()
                }
                Unit
            }
            24 -> {
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b(
                        "Выберите уровень",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            25 -> {
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Same text call as kind 24, differing only in the string.
                    x6_2.b(
                        "Выйти без сохранения?",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            26 -> {
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b(
                        "Изменения персонажа будут потеряны.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            27 -> {
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Icon call with no modifier and no tint, passing 48 and 12 where the other
                    // icon calls pass 432.
                    p2_2.b(q0.a_2.a(), "Назад", null, 0L, composer, 48, 12)
                } else {
                    composer.Z()
                }
                Unit
            }
            28 -> {
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b(
                        "Имя персонажа", null, 0L,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            else -> {
                // Reached for kind 29 and for every kind not matched above.
                val composer = p1 as y0.s_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    x6_2.b(
                        "Своё значение", null, 0L,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
        }
    }
}
