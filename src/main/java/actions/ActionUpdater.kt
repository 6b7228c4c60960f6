package actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.actions2.ActionLambda
import app.ui.actions2.CharacterCard
import app.ui.actions2.SkeletonCharacterCard
import app.ui.characters.CharacterListViewModel
import com.zaltetec.app.data.model.CharacterEntity
import org.koin.androidx.compose.koinViewModel
import theme.ColorsCompositionLocals.LocalColorPalette

/** The character list screen (the content of the characters route). */
object ActionUpdater {

    /**
     * Skeleton cards while the list loads, "Персонажей пока нет" for none, else one card per character
     * (tap opens it through [onOpenCharacter], a long tap offers a copy); [onCreateCharacter] starts a new one.
     */
    @JvmStatic
    fun update(
        onOpenCharacter: (Long) -> Any?,
        onCreateCharacter: () -> Any?,
        modifier: Modifier?,
        composer: y0.q_2,
        changed: Int,
    ) {
        CharacterList(onOpenCharacter, onCreateCharacter, modifier ?: Modifier)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun CharacterList(onOpenCharacter: (Long) -> Any?, onCreateCharacter: () -> Any?, modifier: Modifier) {
        val viewModel = koinViewModel<CharacterListViewModel>()
        val characters = viewModel.characters.collectAsState().value
        val colors = LocalColorPalette.current
        val pendingCopy = remember { mutableStateOf<CharacterEntity?>(null) }
        Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when {
                characters == null -> repeat(3) { SkeletonCharacterCard() }
                characters.isEmpty() -> Text("Персонажей пока нет", Modifier.padding(12.dp), color = colors.textSecondary)
                else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(characters) { character ->
                        val count = viewModel.actionCount(character.id).collectAsState(0).value
                        CharacterCard(character, { onOpenCharacter(character.id) }, { pendingCopy.value = character }, count)
                    }
                }
            }
            Button(onClick = { onCreateCharacter() }) { Text("Создать персонажа") }
        }
        // A long tap on a card offers a copy; "Создать копию" duplicates it (ActionLambda kind 8)
        if (pendingCopy.value != null) {
            AlertDialog(
                onDismissRequest = { pendingCopy.value = null },
                confirmButton = { TextButton(onClick = ActionLambda(viewModel, 8, pendingCopy) as () -> Unit) { Text("Создать копию") } },
                dismissButton = { TextButton(onClick = { pendingCopy.value = null }) { Text("Отмена") } },
                title = { Text("Создать копию персонажа?") },
                text = { Text("Будут скопированы анкета, фото, действия, заметки, предметы и контакты.") },
            )
        }
    }
}
