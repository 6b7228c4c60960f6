/*
 * Runs the favourite toggle as a coroutine body: invoke starts run in the given continuation
 * without interception, and run calls ActionEffectRunner's invokeSuspend with the stored view
 * model and action id. The scope argument and the constructor's continuation are not used.
 */
package app.dice

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Flips the favourite flag of the shown action in the database (the details' heart: ActionEffectRunner kind 0); the
 * flag is read with the action by ActionLoadCoroutine kind 2.
 */
class ActionLoadJob(
    private val viewModel: ActionDetailViewModel,
    private val actionId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    suspend fun run() {
        ActionEffectRunner(viewModel, actionId).invokeSuspend(Unit)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)
}
