/*
 * Flips an action's link to a character. The current link state comes from the database rather
 * than from a cached flag. After the change, it reports a message with the action and character
 * names and refreshes the view model's entity.
 */
package app.dice

import com.zaltetec.app.data.model.ActionEntity

class ActionLinkToggler(
    private val viewModel: ActionDetailViewModel,
    private val characterId: Long,
    private val action: ActionEntity,
    private val onResult: ((String) -> Unit)?
) : Function2Impl(2) {
    /** As ActionRunner kind 7 builds it, with the (unused) completion last. */
    constructor(viewModel: ActionDetailViewModel, characterId: Long, action: ActionEntity, onResult: ((String) -> Unit)?, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, characterId, action, onResult)

    override suspend fun invokeSuspend(result: Any?): Any? {
        val repository = viewModel.repository
        val actionId = action.id
        // The link state read here decides both the repository call and the wording of the message
        // below.
        val linked = repository.characterActionDao.isActionLinked(characterId, actionId)
        if (linked) {
            repository.removeActionFromCharacter(characterId, actionId)
        } else {
            repository.addActionToCharacter(characterId, actionId)
        }
        val entity = viewModel.settings.characterDao.getCharacterById(characterId)
        // If no character is found, the message ends with an empty name.
        val name = entity?.name ?: ""
        if (onResult != null) {
            val message = if (linked) "«${action.name}» удалено у " else "«${action.name}» добавлено к "
            onResult.invoke("$message$name")
        }
        // The refresh runs last, so it sees the link change.
        ActionDetailViewModel.fetchEntity(viewModel)
        return Unit
    }
}
