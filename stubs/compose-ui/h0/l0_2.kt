// Stand-in for Compose foundation's pager scroll lambdas (h0.l0_2, a compiled suspend lambda group): every kind moves
// the pager to [page] (scrollToPage / animateScrollToPage; nothing is animated here).
package h0

class l0_2(@JvmField val state: d_2, @JvmField val page: Int, completion: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Every kind jumps to the page at once; Compose's animateScrollToPage animates.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (state as androidx.compose.foundation.pager.PagerState).moveTo(page)
        return Unit
    }
}
