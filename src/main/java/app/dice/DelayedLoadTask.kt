/*
 * Wraps the character screen's view-model jobs as suspend lambdas that a coroutine builder can
 * launch. DelayedLoadCoroutine carries the view model, the character and action ids and its kind
 * into a four-argument DelayedLoadCoroutine call. HeroViewModelCoroutine goes through
 * Function2Impl, whose invoke calls invokeSuspend.
 */
package app.dice

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The character screen's link job in the form DeleteActionLambda and UndoCallback launch it: kind 0 removes the action
 * from the character, kind 1 adds it back (the bodies of DelayedLoadCoroutine.kt's kinds 0 and 1).
 */
class DelayedLoadCoroutine(
    val viewModel: CardFilterViewModel,
    val characterId: Long,
    val actionId: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedLoadCoroutine(kind, viewModel, characterId, actionId)
    }
}

/**
 * The character screen's view-model job in the form CachePrefetchJob launches it: kind 2 keeps the favourite ids
 * (HeroViewModelCoroutine.kt's collectFavoriteIds).
 */
class HeroViewModelCoroutine(val viewModel: CardFilterViewModel, completion: Continuation<*>?, val kind: Int) : Function2Impl(2) {
    /**
     * The result of collectFavoriteIds becomes invokeSuspend's result, which Function2Impl.invoke
     * discards.
     */
    override suspend fun invokeSuspend(result: Any?): Any? = viewModel.collectFavoriteIds()
}
