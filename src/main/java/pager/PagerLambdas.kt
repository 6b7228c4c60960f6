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
    override fun invoke(page: Any?): Any? = (scope as kotlinx.coroutines.CoroutineScope).launch {
        (state as androidx.compose.foundation.pager.PagerState).animateScrollToPage(page as Int)
    }
}
