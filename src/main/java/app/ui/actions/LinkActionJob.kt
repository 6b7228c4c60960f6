package app.ui.actions

import app.dice.ActionDetailViewModel
import app.dice.DetailRoute
import kotlinx.coroutines.CoroutineScope

/** The details pane's idle route (the action's details, DetailRoute), which ActionLambda kind 2 goes back to. */
val ActionIdle: Any get() = DetailRoute.INSTANCE

/**
 * ActionLambda kind 3: links the selected action [actionId] to the character [characterId] the details were opened for,
 * then hands [onResult] the action's [name].
 */
class LinkActionJob(
    private val viewModel: ActionDetailViewModel, private val characterId: Long, private val actionId: Long,
    private val onResult: (Any?) -> Unit, private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.addActionToCharacter(characterId, actionId)
        onResult(name)
    }
}
