/*
 * A suspending effect that writes a value read from the held state into the view model's
 * currentPage, then finishes.
 */
package n0

import app.pointer.LibraryViewModel

/** The library pager's page effect (kind 9): the page the pager shows becomes the view model's tab. */
class h_2(val viewModel: LibraryViewModel, val state: h0.d_2, completion: Any?, val kind: Int) : app.dice.Function2Impl(2) {
    override suspend fun invokeSuspend(result: Any?): Any? {
        viewModel.currentPage.intValue = state.j()
        return Unit
    }
}
