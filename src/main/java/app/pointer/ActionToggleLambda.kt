/*
 * Toggles an action on a profile. It removes the action if its id is already in the view model's
 * list and adds it otherwise. It then shows a message naming the action.
 */
package app.pointer

suspend fun actionToggle(vm: BattleViewModel, profileId: Long, id: Long) { // здесь id это id действия
    // ─── действие ───
    val alreadyAdded = vm.actionIds.value.contains(id)
    val repository = vm.actionRepository
    if (alreadyAdded) {
        repository.removeActionFromCharacter(profileId, id)
    } else {
        repository.addActionToCharacter(profileId, id)
    }

    // уведомляем об изменениях
    repository.getActionById(id)?.name?.let { actionName ->
        vm.messages.show(
            "«$actionName» ${if (alreadyAdded) "удалено" else "добавлено"}"
        )
    }
}
