/*
 * Lambdas for a pager and its tabs. One gives the page count from a list, one uses the page index
 * as its key, one scrolls to a page in a new coroutine on a tab click, and one is an effect that
 * scrolls to a requested page.
 */
package pager

import kotlinx.coroutines.launch

/** The pager's page count (kind 2: one page per item). */
class ListLambda(val items: List<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = items.size
}

/** The pager's page key (kind 8: the page index). */
class PagerKeyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(page: Any?): Any? = page
}

/** A tab click (kind 1): the pager scrolls to that page. */
class PagerScrollLambda(val kind: Int, val state: h0.d_2, val scope: x9.c0_2) : (Any?) -> Any? {
    /**
     * Returns the launched Job at once. The scroll runs in scope, so cancelling scope stops it.
     * page must be an Int.
     */
    override fun invoke(page: Any?): Any? = (scope as kotlinx.coroutines.CoroutineScope).launch {
        (state as androidx.compose.foundation.pager.PagerState).animateScrollToPage(page as Int)
    }
}

/** The pager follows a tab chosen elsewhere (kind 1): it scrolls to [page] unless it is there. */
class ScrollToPageEffect(val state: h0.d_2, val page: Int, val completion: Any?, val kind: Int) : app.dice.Function2Impl(2) {
    override suspend fun invokeSuspend(result: Any?): Any? {
        val pagerState = state as androidx.compose.foundation.pager.PagerState
        // Skips the animation when the pager is already there, for example when currentPage is 2
        // and page is 2.
        if (pagerState.currentPage != page) pagerState.animateScrollToPage(page)
        return Unit
    }
}
