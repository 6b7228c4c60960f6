/*
 * Gives the details pane its idle route and a two-tap removal of an action from a character.
 * LinkActionJob reads and sets the view model's errorState, and calls the repository only on the
 * second run.
 */
package app.ui.actions

import app.dice.ActionDetailViewModel
import app.dice.DetailRoute
import kotlinx.coroutines.CoroutineScope

/** The details pane's idle route (the action's details, DetailRoute), which ActionLambda kind 2 goes back to. */
val ActionIdle: Any get() = DetailRoute.INSTANCE

/**
 * ActionLambda kind 3, the details' "Убрать из колоды": the first tap asks for a second one (the view model's
 * errorState); the second removes the action [actionId] from the character [characterId] the details were opened
 * for, then hands [onResult] the action's [name].
 */
class LinkActionJob(
    private val viewModel: ActionDetailViewModel, private val characterId: Long, private val actionId: Long,
    private val onResult: (Any?) -> Unit, private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Anything but true, null included, counts as the first tap.
        if (viewModel.errorState.value != true) {
            viewModel.errorState.value = true
            return
        }
        // If the removal throws, [onResult] is not called.
        viewModel.repository.removeActionFromCharacter(characterId, actionId)
        onResult(name)
    }
}
