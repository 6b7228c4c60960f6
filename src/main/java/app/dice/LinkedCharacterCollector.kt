package app.dice

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the IDs of the characters that are linked to the action [actionId].
 */
internal fun ActionDetailViewModel.collectLinkedCharacters(actionId: Long): suspend CoroutineScope.() -> Unit = {
    linkedCharacterIds.value = groupsFlow.value
        .filter { repository.character.isActionLinked(it.id, actionId) }
        .mapTo(LinkedHashSet()) { it.id }
}

/** The ids of the characters linked to the shown action (the view model's levelsFlow). */
@Suppress("UNCHECKED_CAST")
internal val ActionDetailViewModel.linkedCharacterIds: kotlinx.coroutines.flow.MutableStateFlow<Set<Long>>
    get() = levelsFlow as kotlinx.coroutines.flow.MutableStateFlow<Set<Long>>

/** The launched form of [collectLinkedCharacters], as the view model starts it. */
class LinkedCharacterCollector(
    private val viewModel: ActionDetailViewModel,
    private val actionId: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        viewModel.collectLinkedCharacters(actionId).startCoroutineUninterceptedOrReturn(scope, continuation)
}
