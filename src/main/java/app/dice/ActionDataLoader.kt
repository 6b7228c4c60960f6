/*
 * Runs one loading step of ActionViewModel for one character, chosen by mode, and hands each
 * result back through the view model's callbacks.
 */
package app.dice

import kotlinx.coroutines.CoroutineScope

// mode 0 observes the character, mode 1 its actions, mode 2 records that it was opened.
internal class ActionDataLoader(
    private val viewModel: ActionViewModel,
    val characterId: Long,
    completion: Any?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // In modes 0 and 1 collect suspends while its flow keeps emitting, so invoke returns only
        // when that flow ends or the coroutine is cancelled.
        when (mode) {
            0 -> viewModel.characterRepository.characterDao.observeCharacterById(characterId).collect { character ->
                viewModel.onCharacterLoaded(character)
            }
            1 -> viewModel.actionRepository.characterActionDao.getActionsForCharacter(characterId).collect { actions ->
                viewModel.onActionsLoaded(actions)
            }
            else -> viewModel.usageTracker.recordOpened(characterId)
        }
    }
}
