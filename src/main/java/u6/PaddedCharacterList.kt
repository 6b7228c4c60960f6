/*
 * Draws the character picker's list from state. invoke composes CharacterList, which reads
 * characters (null while loading), a per-character action-count flow and copyOffered to decide
 * what shows. Clicks write back into shared states: a long tap stores the character in
 * pendingCopy, and the dialog's dismiss and cancel clear it again, while the dialog itself shows
 * whenever copyOffered holds a value.
 */
@file:Suppress("UNCHECKED_CAST")

package u6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dice.CharacterScreenLambda
import app.ui.actions.ActionBarContent
import app.ui.actions.noCharactersItem
import app.ui.actions2.ActionLambda
import app.ui.actions2.CharacterCard
import app.ui.actions2.SkeletonCharacterCard
import app.ui.characters.CharacterListViewModel
import com.zaltetec.app.data.model.CharacterEntity
import compose.standin.Compose
import theme.ColorsCompositionLocals.LocalColorPalette

/**
 * The character list inside its screen's padding (app/dice/CharacterPickerContent.java kind 1): skeleton cards while
 * [characters] loads, "Персонажей пока нет" (noCharactersItem) for none, else one card per character (a tap opens it through
 * [onCharacterClick], a long tap offers a copy: [pendingCopy] is set, [copyOffered] reads it); [onAdd] starts a new one.
 */
class PaddedCharacterList(
    private val profile: ProfileState, private val onAdd: () -> Any?, private val characters: y0.x3_2,
    private val onCharacterClick: (Long) -> Any?, private val haptics: z1.Runnable2, private val copyOffered: y0.x3_2,
    private val pendingCopy: y0.s1_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        CharacterList()
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun CharacterList() {
        // profile must be a CharacterListViewModel; any other ProfileState makes this cast throw.
        val viewModel = profile as CharacterListViewModel
        // A null list means still loading; an empty list means loaded with no characters.
        val list = characters.value as List<CharacterEntity>?
        val colors = LocalColorPalette.current
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when {
                // Three placeholder cards show while loading, and no LazyColumn is composed yet.
                list == null -> repeat(3) { SkeletonCharacterCard() }
                else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The empty message is an extra item; items(list) then adds nothing, so only
                    // the message shows.
                    if (list.isEmpty()) item(content = noCharactersItem(colors))
                    // Each card collects its own action-count flow starting at 0, so a character
                    // with five actions shows 0 until the flow's first value, then 5.
                    items(list) { character ->
                        val count = viewModel.actionCount(character.id).collectAsState(0).value
                        // A tap passes only the id; a long tap stores the whole entity in
                        // pendingCopy for the copy dialog.
                        CharacterCard(character, { onCharacterClick(character.id) }, { pendingCopy.value = character }, count)
                    }
                }
            }
            // The add button sits outside the when, so it shows in all three states, loading
            // included.
            Button(onClick = { onAdd() }) { ActionBarContent(11).invoke(this, Compose.composer, 0) }
        }
        // A long tap on a card offers a copy; "Создать копию" duplicates it (ActionLambda kind 8). The labels are
        // ActionBarContent kinds 24/25, the title and text app/dice/CharacterScreenLambda kinds 22/23.
        if (copyOffered.value != null) {
            // A back press or outside tap and the cancel button both clear pendingCopy; the
            // confirm button hands that state to ActionLambda instead.
            AlertDialog(
                onDismissRequest = { pendingCopy.value = null },
                confirmButton = {
                    TextButton(onClick = ActionLambda(viewModel, 8, pendingCopy) as () -> Unit) {
                        ActionBarContent(24).invoke(this, Compose.composer, 0)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { pendingCopy.value = null }) { ActionBarContent(25).invoke(this, Compose.composer, 0) }
                },
                title = { CharacterScreenLambda(22).invoke(Compose.composer, 0) },
                text = { CharacterScreenLambda(23).invoke(Compose.composer, 0) },
            )
        }
    }
}
