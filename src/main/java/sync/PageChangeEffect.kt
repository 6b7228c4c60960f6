/*
 * Each run writes what pagerState.j() returns into the view model's selectedCategory; it never
 * suspends and returns Unit at once.
 */
package sync

import app.dice.CardFilterViewModel
import app.dice.Function2Impl

/** The character screen's pager page, once it settles, becomes the view model's tab (kind 4). */
class PageChangeEffect(val viewModel: CardFilterViewModel, val pagerState: h0.d_2, val completion: Any?, val kind: Int) : Function2Impl(2) {
    override suspend fun invokeSuspend(result: Any?): Any? {
        viewModel.selectedCategory.intValue = pagerState.j()
        return Unit
    }
}
