package app.dice

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The character screen's link job in the form DeleteActionLambda and UndoCallback launch it: kind 0 removes the action
 * from the character, kind 1 adds it back (DelayedLoadCoroutine's kinds 0 and 1).
 */
class DelayedLoadCoroutine(
    val viewModel: CardFilterViewModel,
    val characterId: Long,
    val actionId: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.settings.removeActionFromCharacter(characterId, actionId)
            else -> viewModel.settings.addActionToCharacter(characterId, actionId)
        }
    }
}
