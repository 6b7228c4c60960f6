// Stand-in for Compose foundation's rememberPagerState in compiled form (h0.r0_2.b): initialPage, pageCount, composer,
// changed, default.
package h0

object r0_2 {
    @JvmStatic fun b(initialPage: Int, pageCount: Function0<*>, composer: Any?, changed: Int, default: Int): d_2 =
        pager.PagerStateKt.rememberPagerState(initialPage, pageCount, composer, changed, default)
}
