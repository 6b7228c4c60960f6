/*
 * Puts a removed action back. Its id is read from deletedId before that state is cleared, since
 * clearing first would lose it; then DelayedLoadCoroutine kind 1 is launched with both ids on the
 * view model's scope.
 */
package undo

import androidx.lifecycle.viewModelScope
import app.dice.CardFilterViewModel
import app.dice.DelayedLoadCoroutine
import kotlinx.coroutines.launch

/**
 * The undo of an action removed from the character (DeleteActionLambda, kind 2): the row comes back ([deletedId] is
 * cleared) and the action is linked to the selected character again.
 */
class UndoCallback(val deletedId: y0.s1_2, val kind: Int, val viewModel: CardFilterViewModel) : () -> Unit {
    override fun invoke() {
        // deletedId must hold a Long; a null here makes the cast throw.
        val actionId = deletedId.value as Long
        deletedId.value = null
        val characterId = viewModel.selectedEntityId
        if (characterId != null) {
            viewModel.viewModelScope.launch(block = DelayedLoadCoroutine(viewModel, characterId, actionId, null, 1))
        }
    }
}
