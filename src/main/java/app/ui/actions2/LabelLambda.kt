/*
 * Wraps given content in a box. When the string held by textState is empty, the box first shows
 * value as text in the secondary color. invoke takes the content, the composer and the change
 * bits, fills in the content bit when the caller left it unset, and then gates everything on W.
 * The two f0 keys mark the empty and non-empty branches, and q(false) closes whichever one ran
 * before the content is invoked.
 */
package app.ui.actions2

import theme.AppColors
import theme.LocalAppColors

// Shows the number while the text state is empty, then the wrapped content.
class LabelLambda(value: Int, textState: y0.s1_2) : (Any?, Any?, Any?) -> Any? {
    @JvmField val value: Int
    @JvmField val textState: y0.s1_2

    init {
        this.value = value
        this.textState = textState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content = p1 as (Any?, Any?) -> Any?
        val origin = p2 as y0.q_2
        var scope = p3 as Int
        // When bits 2 and 4 are unset, 4 is added if h(content) is true, else 2. Example: scope 0
        // with h true becomes 4.
        if ((scope and 6) == 0) {
            scope = scope or (if ((origin as y0.s_2).h(content)) 4 else 2)
        }
        val composerImpl = origin as y0.s_2
        // Example: scope 4 gives 4 and 0x13 = 0, which differs from 18, so W(0, true) lets the
        // body run.
        if (composerImpl.W(scope and 1, (scope and 0x13) != 18)) {
            val boxPolicy = d0.q_2.d(k1.e_2.f, false)
            val key = y0.b0_2.j(composerImpl)
            val locals = composerImpl.l()
            val materialized = x9.f0_2.N(k1.q_2.a, composerImpl)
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
            // textState.value must be a String, or the cast fails. Only an empty string shows the
            // number.
            if ((textState.value as String).length == 0) {
                composerImpl.f0(1247618196)
                val text = value.toString()
                val style = (composerImpl.j(v0.e7_2.a) as v0.d7_2).f
                val fontWeight = z2.k0_2.i
                val color = (composerImpl.j(LocalAppColors) as AppColors).textSecondary
                // The style copy takes the secondary color and the z2.k0_2.i weight. The mask
                // 16744442 leaves the other style arguments defaulted.
                v0.x6_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    v2.w0_2.a(style, color, 0L, fontWeight, null, 0L, null, g3.x_2.e, 0L, null, null, 16744442), composerImpl, 0, 0, 65534)
            } else {
                composerImpl.f0(1240252906)
            }
            composerImpl.q(false)
            // Passing scope and 0xe forwards only the content bits. Example: scope 4 hands 4 to
            // the content.
            t.p0_2.r(scope and 0xe, content, composerImpl, true)
        } else {
            composerImpl.Z()
        }
        return Unit
    }
}
