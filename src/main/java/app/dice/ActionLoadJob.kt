package app.dice

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The favourite flag of the shown action (the view model's loadingState): [toggle] flips it in the
 * database (the details' heart: ActionEffectRunner kind 0), otherwise it is only read.
 */
class ActionLoadJob(
    private val viewModel: ActionDetailViewModel,
    private val actionId: Long,
    private val toggle: Boolean,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** As the heart's callback builds it: a toggle, with the (unused) completion last. */
    constructor(viewModel: ActionDetailViewModel, actionId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, actionId, true)

    suspend fun run() {
        if (toggle) ActionEffectRunner(viewModel, actionId).invokeSuspend(Unit)
        else viewModel.loadingState.value = viewModel.actionUseCase.favoriteDao.isFavorite(actionId)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)
}
