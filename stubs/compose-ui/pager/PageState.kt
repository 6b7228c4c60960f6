// Stand-in names of Compose foundation's pager state (package pager): PageState (the state rememberPagerState makes)
// and PagerStateKt.rememberPagerState in compiled form (initialPage, pageCount, composer, changed, default).
package pager

import androidx.compose.foundation.pager.PagerState

class PageState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, pageCountProvider: () -> Int = { 0 }) :
    PagerState(currentPage, currentPageOffsetFraction, pageCountProvider)

object PagerStateKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberPagerState(initialPage: Int, pageCount: Function0<*>, composer: Any?, changed: Int, default: Int): PageState =
        composeui.Ui.remember(composer, null) { PageState(initialPage, 0f) { (pageCount.invoke() as Number).toInt() } }
}

/** PagerSnapDistance.atMost(pages) */
class SnapDistance(val pages: Int)
