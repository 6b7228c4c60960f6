/*
 * Composes and handles a library row's per-character controls. A set of action ids held in state
 * decides the icon, and taps go through LibraryViewModel. The add path closes the menu before it
 * launches the repository write and the message in the view model's scope.
 */
package app.pointer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewModelScope
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.launch

// The pieces of a library row (ActionListItem) whose bodies were not kept, written from their callers.

/** In character mode: the row's add or remove button for that character ([characterIds]: its action ids). */
class ActionTrailingContent(
    val entity: ActionEntity, val viewModel: LibraryViewModel, val characterId: Long?, val characterIds: y0.x3_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val scope = rememberCoroutineScope()
        // The action counts as added when its id is in the set that the state holds. The cast
        // expects that value to be a Set.
        val added = entity.id in (characterIds.getValue() as Set<*>)
        // characterId!! throws when it is null, so this button must appear only in character mode.
        IconButton(onClick = { scope.launch { viewModel.toggleAction(characterId!!, entity) } }) {
            Icon(if (added) Icons.Default.Check else Icons.Default.Add, contentDescription = if (added) "Убрать" else "Добавить")
        }
        return Unit
    }
}

/** A row's menu (long press) as ActionListItem names it: CharacterListContent ("Добавить к:" and one item per character). */
typealias ActionMenuContent = CharacterListContent

/** A character's item in a row's menu: its name. */
class CharacterButtonContent(val character: CharacterEntity) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(character.name)
        return Unit
    }
}

/** A character's item tapped in a row's menu: a haptic tick, the menu closes, the action is added to the character. */
class AddActionToCharacter(
    val haptic: z1.a_2, val viewModel: LibraryViewModel, val character: CharacterEntity, val action: ActionEntity, val menuActionId: y0.s1_2,
) : () -> Any? {
    override fun invoke(): Any? {
        haptic.a(0)
        // Clearing menuActionId closes the menu before the write starts, so the menu never waits
        // for the database.
        menuActionId.setValue(null)
        // Returns the launched Job. The message shows only after addActionToCharacter completes
        // without throwing.
        return viewModel.viewModelScope.launch {
            viewModel.actionRepository.addActionToCharacter(character.id, action.id)
            viewModel.messages.show("«${action.name}» добавлено: ${character.name}")
        }
    }
}
