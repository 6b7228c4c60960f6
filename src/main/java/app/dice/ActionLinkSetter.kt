/*
 * Flips whether an action is linked to a character, based on the view model's cached flag. It then
 * updates the link in the repository, stores the new flag and reports a message naming the action.
 */
package app.dice

class ActionLinkSetter(
    private val viewModel: ActionDetailViewModel,
    private val characterId: Long,
    private val actionId: Long,
    private val onResult: ((String) -> Unit)?,
    private val actionName: String
) : Function2Impl(2) {
    override suspend fun invokeSuspend(result: Any?): Any? {
        val mutableState = viewModel.flagState
        val repository = viewModel.repository
        // The flag must hold a Boolean, because any other value fails this cast.
        val linked = mutableState.value as Boolean
        if (!linked) {
            repository.addActionToCharacter(characterId, actionId)
            mutableState.value = true
            onResult?.invoke("«$actionName» добавлено")
        } else {
            repository.removeActionFromCharacter(characterId, actionId)
            mutableState.value = false
            onResult?.invoke("«$actionName» удалено")
        }
        return Unit
    }
}
