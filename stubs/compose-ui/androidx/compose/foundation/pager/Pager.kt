// Stand-in for Compose foundation's pager: the pager composes its current page; the state moves between pages.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composeui.Ui

interface PagerScope : h0.e0_2

open class PagerState(currentPage: Int = 0, val currentPageOffsetFraction: Float = 0f, val pageCountProvider: () -> Int = { 0 }) : app.pager.PagerState, h0.d_2 {
    private val page = mutableIntStateOf(currentPage)
    override val currentPage: Int get() = page.intValue
    val settledPage: Int get() = page.intValue
    val targetPage: Int get() = page.intValue
    val pageCount: Int get() = pageCountProvider()
    // This is always false here, and settledPage and targetPage always equal currentPage, while
    // Compose's PagerState tells them apart while a scroll or its animation runs.
    val isScrollInProgress: Boolean get() = false
    /** currentPage under its shrunk name */
    override fun j(): Int = currentPage
    /** currentPage under its other shrunk name */
    override fun o(): Int = currentPage
    /** moves to [page] at once (the scroll lambdas) */
    fun moveTo(page: Int) { this.page.intValue = page }
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) { this.page.intValue = page }
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) { this.page.intValue = page }
}

fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    Ui.remember(null, null) { pager.PageState(initialPage, initialPageOffsetFraction, pageCount) }

sealed class PageSize { object Fill : PageSize(); class Fixed(val pageSize: Dp) : PageSize() }

fun HorizontalPager(
    state: PagerState, modifier: Modifier = Modifier, contentPadding: PaddingValues? = null, pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = 0, pageSpacing: Dp = Dp(0f), verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: Any? = null, userScrollEnabled: Boolean = true, reverseLayout: Boolean = false, key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null, snapPosition: Any? = null, pageContent: PagerScope.(page: Int) -> Unit
) {
    Ui.node("Pager", modifier, null, { it["page"] = state.currentPage; it["pageCount"] = state.pageCount }) {
        val p = state.currentPage
        // Only the current page is composed and beyondViewportPageCount is ignored, while Compose
        // also composes the pages around it.
        if (p in 0 until state.pageCount) Ui.group(key?.invoke(p) ?: p) { LayoutScope.pageContent(p) }
    }
}
