// Stand-in for Compose foundation's padding and size holders under their shrunk names: a_2 / PaddingKt (padding;
// a, b, d build PaddingValues) and d_2 / SizeKt (sizes). Nothing is laid out: they are no-op links.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import k1.t
import k1.t_2

private fun f(v: Any?): Float = (v as? Number)?.toFloat() ?: 0f

object a_2 {
    /** PaddingValues(horizontal, vertical) */
    @JvmStatic fun a(horizontal: Float, vertical: Float): d0.f2_2 = d0.f2_2(horizontal, vertical, horizontal, vertical)
    /** PaddingValues(start, top, end, bottom) with a defaults mask */
    @JvmStatic fun b(vararg args: Any?): d0.f2_2 = d0.f2_2(f(args.getOrNull(0)), f(args.getOrNull(1)), f(args.getOrNull(2)), f(args.getOrNull(3)))
    @JvmStatic fun d(vararg args: Any?): d0.f2_2 = d0.f2_2(0f, f(args.getOrNull(1)), 0f, f(args.getOrNull(2)))
    /**
     * The padding arguments are ignored and the chain comes back unchanged, whereas Compose's
     * padding functions add a padding element.
     */
    @JvmStatic fun e(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun k(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun l(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun m(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun n(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun o(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun p(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
}
typealias PaddingKt = a_2

object d_2 {
    /** fillMaxSize() */
    @JvmField val c: FillElement = FillElement(3, 1f)
    /** fillMaxWidth() */
    @JvmField val a: FillElement = FillElement(2, 1f)
    /**
     * Every size argument is ignored and the chain comes back unchanged, whereas Compose's SizeKt
     * functions add size or fill constraints.
     */
    @JvmStatic fun a(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun b(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun c(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun d(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun e(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun f(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun g(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun h(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun i(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun j(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun k(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun l(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun m(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun n(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun o(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun p(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
    @JvmStatic fun q(modifier: Modifier?, vararg args: Any?): t_2 = t(modifier ?: Modifier)
}
typealias SizeKt = d_2

/** BoxScopeInstance under its shrunk name: b_2.a.align(modifier, alignment). */
object b_2 {
    @JvmField val a = BoxScopeShrunk()
}
class BoxScopeShrunk {
    fun align(modifier: Modifier?, alignment: Any?): t_2 = t(modifier ?: Modifier)
    fun matchParentSize(modifier: Modifier?): t_2 = t(modifier ?: Modifier)
}
