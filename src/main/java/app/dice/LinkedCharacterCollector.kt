package app.dice

import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the IDs of the characters that are linked to the action [actionId].
 */
internal fun ActionDetailViewModel.collectLinkedCharacters(actionId: Long): suspend CoroutineScope.() -> Unit = {
    linkedCharacterIds.value = groupsFlow.value
        .filter { repository.character.isActionLinked(it.id, actionId) }
        .mapTo(LinkedHashSet()) { it.id }
}
