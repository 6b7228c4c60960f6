@file:JvmName("ActionScreenKt")
@file:JvmMultifileClass

package app.dice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.filter.CharacterSummary
import app.profile.ProfileViewModel
import components.ActionPagerDialog
import app.ui.TimedResetCoroutine
import app.ui.actions.ActionRunner
import app.ui.actions2.DeleteCharacterLambda
import app.ui.actions2.IntegerStepperLambda
import compose.standin.Compose
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import theme.ColorsCompositionLocals.LocalColorPalette

/**
 * The character's own screen ("character/{characterId}") in the compiled form the route calls (ItemDetailLambda):
 * [onEditCharacter] (ItemDetailLambda's KeyedLambda(1, id, nav): the character's editor), [onEdit] (a tab index: opens
 * "library_add/{characterId}/{tab}"), [onLeave] (NavigateAction 11: up - the back arrow, and after the character is
 * deleted for good), [onRoll]. BRIDGE: its decompiled body (CharacterScreenContent -> CharacterScreenContent2 -> the pager pages
 * ActionListContent) and ActionScreen.kt do not compile yet; this composes the same screen from
 * CardFilterViewModel meanwhile: header, tabs Заклинания/Атаки/HB, search, "Найдено: N" with reset, the tab's actions
 * (a tap opens the details pager) or its empty state, removing an action with undo, deleting the character with undo.
 */
@Suppress("UNCHECKED_CAST")
fun ActionScreen(
    characterId: Long,
    onEditCharacter: () -> Any?,
    onEdit: (Any?) -> Any?,
    onLeave: () -> Any?,
    onRoll: ((Any?) -> Any?)?,
    viewModel: CardFilterViewModel?,
    composer: Any?,
    changed: Int,
) {
    CharacterScreenBridge(characterId, onEditCharacter, onEdit, onLeave, viewModel ?: koinViewModel<CardFilterViewModel>())
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun CharacterScreenBridge(characterId: Long, onEditCharacter: () -> Any?, onEdit: (Any?) -> Any?, onLeave: () -> Any?, viewModel: CardFilterViewModel) {
    val colors = LocalColorPalette.current
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    val character = remember { mutableStateOf<CharacterEntity?>(null) }
    LaunchedEffect(characterId) {
        viewModel.selectedEntityId = characterId
        launch { viewModel.repository.characterDao.observeCharacterById(characterId).collect { if (it != null) character.value = it } }
        viewModel.settings.characterActionDao.getActionsForCharacter(characterId).collect { (viewModel.entries as MutableState<Any?>).value = it }
    }
    val shown = character.value ?: return
    val types = listOf("Заклинания", "Атаки", "HB")
    val deletedId = remember { mutableStateOf<Any?>(null) }
    val undo = remember { mutableStateOf<Any?>(null) }
    val undoJob = remember { mutableStateOf<Job?>(null) }
    val confirmDelete = remember { mutableStateOf(false) }
    val characterDeleted = remember { mutableStateOf(false) }
    val details = remember { mutableStateOf<List<ActionEntity>?>(null) }
    // The character a confirmed delete removes (ActionRunner kind 9 clears it)
    val pendingDelete = remember { mutableStateOf<CharacterEntity?>(null) }
    val profile = koinViewModel<ProfileViewModel>()
    val detailsId = remember { mutableStateOf<Long?>(null) }

    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete.value = false
                    pendingDelete.value = shown
                    deleteCharacter(viewModel, shown, scope, characterDeleted, undo, undoJob, onLeave, ActionRunner(haptic, profile, pendingDelete, 9))
                }) { Text("Удалить", color = colors.danger) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Отмена") } },
            icon = { DeleteCharacterLambda(shown, 0).invoke(Compose.composer, 0) },
            title = { Text("Удалить персонажа?") },
            text = { DeleteCharacterLambda(shown).invoke(Compose.composer, 0) },
        )
    }

    // An action opens its details in the pager of the tab's actions
    val pagerActions = details.value
    if (detailsId.value != null && pagerActions != null) {
        ActionPagerDialog(detailsId.value!!, pagerActions.map { it.id }, pagerActions, characterId, { detailsId.value = null }, {})
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { IconButton(onClick = { onLeave() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") } },
                actions = {
                    IconButton(onClick = { onEditCharacter() }) { Icon(Icons.Filled.Edit, "Редактировать") }
                    IconButton(onClick = { confirmDelete.value = true }) { Icon(Icons.Filled.Delete, "Удалить персонажа") }
                },
            )
        },
        snackbarHost = {
            (undo.value as UndoState?)?.let { offer ->
                // ActionRunner kind 8: undo, cancel the offer's timer, clear the offer
                Snackbar(action = { TextButton(onClick = ActionRunner(offer, undoJob, undo, 8) as () -> Unit) { Text("Отменить") } }) { Text(offer.message) }
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (characterDeleted.value) return@Column
            // Header
            Text(shown.name, color = colors.textPrimary)
            Text(CharacterSummary.summarize(shown), color = colors.textSecondary)
            // Tabs
            val tab = viewModel.pageCount.intValue.coerceIn(0, types.size - 1)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                types.forEachIndexed { index, label -> FilterChip(tab == index, { viewModel.pageCount.intValue = index }, { Text(label) }) }
            }
            // Search
            OutlinedTextField(
                value = viewModel.getSearchText(),
                onValueChange = { (viewModel.searchText as MutableState<Any?>).value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Поиск") },
            )
            LaunchedEffect(viewModel.getSearchText(), tab) { viewModel.trackSearchUsed() }
            val entries = (viewModel.buildFilteredEntries(tab) as List<ActionEntity>).filter { it.id != deletedId.value }
            if (viewModel.hasActiveFilters()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Найдено: ${entries.size}", color = colors.textMuted)
                    TextButton(onClick = { (viewModel.searchText as MutableState<Any?>).value = "" }) { Text("✕ Сбросить", color = colors.accent) }
                }
            }
            if (entries.isEmpty()) {
                // Empty state of the tab: the homebrew tab adds homebrew, the others open the library
                Text(if (tab == 2) "✦" else "📋")
                Text(if (tab == 2) "Нет Homebrew" else "Нет действий", color = colors.textSecondary)
                Button(onClick = { IntegerStepperLambda(onEdit, tab, 1).invoke() }) { Text(if (tab == 2) "Добавить Homebrew" else "Добавить из библиотеки") }
            } else {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(entries) { action ->
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            TextButton(onClick = { details.value = entries; detailsId.value = action.id }) { Text(action.name, color = colors.textPrimary) }
                            // DeleteActionLambda: hides the row, unlinks the action, offers "«X» удалено" with undo
                            IconButton(onClick = DeleteActionLambda(action, viewModel, deletedId as runtime.BoolState, haptic as haptics.Runnable2, scope,
                                undoJob as runtime.BoolState, undo as runtime.BoolState) as () -> Unit) { Icon(Icons.Filled.Close, "Убрать «${action.name}»") }
                        }
                    }
                }
                Button(onClick = { onEdit(tab) }) { Text("Добавить из библиотеки") }
            }
        }
    }
}

/** Deletes the character; undo within the offer's time brings the same row back, else the screen closes. */
private fun deleteCharacter(
    viewModel: CardFilterViewModel, character: CharacterEntity, scope: CoroutineScope, deleted: MutableState<Boolean>,
    undo: MutableState<Any?>, undoJob: MutableState<Job?>, onDelete: () -> Any?, delete: () -> Any?,
) {
    deleted.value = true
    // ActionRunner kind 9: haptics, then CharacterTask deletes the pending character
    delete()
    offerUndo("Персонаж «${character.name}» удалён", scope, undo, undoJob) {
        deleted.value = false
        viewModel.viewModelScope.launch { viewModel.repository.characterDao.insertCharacter(character.copy(deletedAt = null)) }
    }
    // Once the offer is gone without an undo, the character stays deleted and the screen closes.
    scope.launch {
        undoJob.value?.join()
        if (deleted.value) onDelete()
    }
}

/** Shows [message] with "Отменить" for 4.5 s (TimedResetCoroutine kind 1), replacing an earlier offer. */
private fun offerUndo(message: String, scope: CoroutineScope, undo: MutableState<Any?>, undoJob: MutableState<Job?>, onUndo: () -> Unit) {
    undoJob.value?.cancel()
    undo.value = UndoState(System.nanoTime(), message, onUndo)
    undoJob.value = scope.launch { TimedResetCoroutine(undo, 1).invoke(this) }
}
