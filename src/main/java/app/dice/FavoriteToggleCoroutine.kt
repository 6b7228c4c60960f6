/*
 * A heart tap launches this as a coroutine body. invoke starts run directly in the caller's
 * continuation and returns either run's result or the suspension marker; run flips the favourite
 * of actionId through the view model's preferences.
 */
package app.dice

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An action card's heart: flips the favourite of [actionId] through the character actions' view model. */
class FavoriteToggleCoroutine(
    private val viewModel: CardFilterViewModel,
    private val actionId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private suspend fun run() {
        viewModel.preferences.toggleFavorite(actionId)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)
}
