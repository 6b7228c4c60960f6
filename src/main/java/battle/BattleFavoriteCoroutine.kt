/*
 * Runs LibraryViewModel.toggleFavorite as the body of a function that takes a scope and a
 * continuation. invoke starts run on the given continuation and returns either its result or
 * COROUTINE_SUSPENDED. After a suspension, the continuation is resumed once the toggle finishes.
 */
package battle

import app.pointer.LibraryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The library row's heart: flips the favourite of [actionId] (launched by FavoriteToggleLambda). */
class BattleFavoriteCoroutine(
    private val viewModel: LibraryViewModel,
    private val actionId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private suspend fun run() {
        viewModel.toggleFavorite(actionId)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)
}
