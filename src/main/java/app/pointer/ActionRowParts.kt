package app.pointer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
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
        val added = entity.id in (characterIds.getValue() as Set<*>)
        IconButton(onClick = { scope.launch { viewModel.toggleAction(characterId!!, entity) } }) {
            Icon(if (added) Icons.Default.Check else Icons.Default.Add, contentDescription = if (added) "Убрать" else "Добавить")
        }
        return Unit
    }
}

/** A row's menu (long press): one item per character ([characters]); a tap adds the action to that character. */
class ActionMenuContent(
    val characters: y0.x3_2, val haptic: z1.a_2, val viewModel: LibraryViewModel, val entity: ActionEntity, val menuActionId: y0.s1_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (character in characters.getValue() as List<*>) {
            character as CharacterEntity
            DropdownMenuItem(text = { Text(character.name) }, onClick = {
                menuActionId.setValue(null)
                viewModel.viewModelScope.launch {
                    viewModel.actionRepository.addActionToCharacter(character.id, entity.id)
                    viewModel.messages.show("«${entity.name}» добавлено: ${character.name}")
                }
            })
        }
        return Unit
    }
}
