/*
 * Runs the character screen's delete-with-undo flow around the inner ActionScreen. The outer
 * ActionScreen composes the inner screen and the edit button, and asks for confirmation in an
 * AlertDialog. On confirm, deleteCharacter hides the content, runs the delete and hands the undo
 * to offerUndo, whose offer UndoSnackbar shows. The remembered states are shared by all three:
 * undo holds the offer, undoJob its timer, characterDeleted whether the content is hidden, and
 * pendingDelete the character the delete runner acts on. offerUndo must store the timer job before
 * deleteCharacter's waiting coroutine reads it; that coroutine closes the screen once the timer
 * ends, unless an undo has reset characterDeleted. JvmName and JvmMultifileClass place these
 * functions in the ActionScreenKt facade class, together with any other file carrying that name.
 */
@file:JvmName("ActionScreenKt")
@file:JvmMultifileClass

package app.dice

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.viewModelScope
import app.profile.ProfileViewModel
import app.ui.TimedResetCoroutine
import app.ui.actions.ActionRunner
import app.ui.actions2.DeleteCharacterLambda
import compose.standin.Compose
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import theme.ColorsCompositionLocals.LocalColorPalette

/**
 * The character's own screen ("character/{characterId}") in the compiled form the route calls (ItemDetailLambda):
 * composes [ActionScreen] (ActionScreen.kt) with the back arrow on [onLeave] (NavigateAction 11: up), its add buttons on
 * [onEdit] (a tab index: opens "library_add/{characterId}/{tab}") and its delete button asking to delete the character,
 * which then goes with an undo offer ("Отменить"); [onEditCharacter] (KeyedLambda 1: the character's editor) is
 * "Редактировать". Once the offer is gone without an undo, the screen closes ([onLeave]).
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
    // A view model passed in is used as is; only when it is null is one resolved through Koin.
    val vm = viewModel ?: koinViewModel<CardFilterViewModel>()
    val colors = LocalColorPalette.current
    val haptic = LocalHapticFeedback.current
    // The scope belongs to this composition, so the undo timer and the wait that closes the screen
    // are cancelled when the screen leaves the composition.
    val scope = rememberCoroutineScope()
    val undo = remember { mutableStateOf<Any?>(null) }
    // The running offer's timer: offerUndo cancels and replaces it, and deleteCharacter joins it
    // to learn when the offer is over.
    val undoJob = remember { mutableStateOf<Job?>(null) }
    val confirmDelete = remember { mutableStateOf(false) }
    // True from a confirmed delete until an undo; while it is true, neither the inner screen nor
    // the edit button is composed.
    val characterDeleted = remember { mutableStateOf(false) }
    // The character a confirmed delete removes (ActionRunner kind 9 clears it)
    val pendingDelete = remember { mutableStateOf<CharacterEntity?>(null) }
    // The profile view model is used only by the delete runner built in the dialog.
    val profile = koinViewModel<ProfileViewModel>()

    // While a delete is pending, only the dialog branch and the undo bar remain, so the deleted
    // character's screen disappears at once.
    if (!characterDeleted.value) {
        // [onRoll] is not passed: the route's roll callback (ItemDetailLambda's beginsignin.a_2 kind 20) has no body
        // yet and throws, so the Info dialog's "ОК" only closes it meanwhile.
        // The tab comes as a Long from the add button and as an Int from a tab's empty state (IntegerStepperLambda)
        val onAdd = { tab: Any? -> onEdit((tab as Number).toInt()) }
        // The inner screen's delete callback only sets confirmDelete, so nothing is deleted before
        // the dialog's confirm.
        ActionScreen(characterId, { onLeave() }, onAdd as (Long) -> Unit, { confirmDelete.value = true }, null, vm)
        // The edit button appears only once the view model holds a loaded character.
        if (vm.character.value != null) IconButton(onClick = { onEditCharacter() }) { Icon(Icons.Filled.Edit, "Редактировать") }
    }
    // Reading the character once lets the dialog's buttons act on the character that was shown
    // when the dialog was composed.
    val shown = vm.character.value
    // If the character turns null while the dialog is open, the dialog disappears but
    // confirmDelete stays true, so the dialog comes back once a character loads again.
    if (confirmDelete.value && shown != null) {
        // Confirm closes the dialog and sets pendingDelete before calling deleteCharacter, because
        // the kind-9 runner invoked inside deleteCharacter works on pendingDelete.
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete.value = false
                    pendingDelete.value = shown
                    deleteCharacter(vm, shown, scope, characterDeleted, undo, undoJob, onLeave, ActionRunner(haptic, profile, pendingDelete, 9))
                }) { Text("Удалить", color = colors.danger) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Отмена") } },
            icon = { DeleteCharacterLambda(shown, 0).invoke(Compose.composer, 0) },
            title = { Text("Удалить персонажа?") },
            text = { DeleteCharacterLambda(shown).invoke(Compose.composer, 0) },
        )
    }
    // The undo bar is composed outside the characterDeleted check, so the offer stays visible
    // while the content is hidden.
    UndoSnackbar(undo, undoJob)
}

/** The pending undo offer: its message and "Отменить" (ActionRunner kind 8: undo, cancel the offer's timer, clear it). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun UndoSnackbar(undo: MutableState<Any?>, undoJob: MutableState<*>) {
    (undo.value as UndoState?)?.let { offer ->
        Snackbar(action = { TextButton(onClick = ActionRunner(offer, undoJob, undo, 8) as () -> Unit) { Text("Отменить") } }) { Text(offer.message) }
    }
}

/**
 * The character screen's body (ActionScreen's Scaffold content): the first commit's compiled CharacterScreenContent
 * with the same sixteen values (header, tabs, search with its sort and filter buttons, the pager of the tabs' lists and
 * the undo bar, CharacterScreenContent2), in the padded box.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ActionListContent(
    padding: PaddingValues,
    viewModel: CardFilterViewModel,
    types: List<String>,
    scope: CoroutineScope,
    character: CharacterEntity,
    selectedTab: MutableState<Boolean>,
    categoryActions: List<ActionEntity>,
    sections: List<String>,
    onEdit: (Long) -> Unit,
    listStates: List<LazyListState>,
    actionsState: State<List<ActionEntity>>,
    haptic: HapticFeedback,
    rollContext: MutableState<ActionRollContext?>,
    menuActionId: MutableState<Long?>,
    actionToDelete: MutableState<ActionEntity?>,
    pagerActions: MutableState<List<ActionEntity>>,
    detailsActionId: MutableState<Long?>,
) {
    // Builds CharacterScreenContent's content lambda and invokes it at once with padding and 0.
    // Each state must be the class the casts expect; a different class throws ClassCastException.
    CharacterScreenContent(viewModel, types, scope, character, selectedTab as y0.s1_2, categoryActions, sections, onEdit as Function1<Any?, Any?>,
        listStates, actionsState as y0.s1_2, haptic as z1.a_2, rollContext as y0.s1_2, menuActionId as y0.s1_2, actionToDelete as y0.s1_2,
        pagerActions as y0.s1_2, detailsActionId as y0.s1_2).invoke(padding, Compose.composer, 0)
}

/** Deletes the character; undo within the offer's time brings the same row back, else the screen closes. */
private fun deleteCharacter(
    viewModel: CardFilterViewModel, character: CharacterEntity, scope: CoroutineScope, deleted: MutableState<Boolean>,
    undo: MutableState<Any?>, undoJob: MutableState<Job?>, onDelete: () -> Any?, delete: () -> Any?,
) {
    // Set first, so the content stops composing before the delete runs. The undo sets it back, and
    // the closing coroutine reads it after the offer ends.
    deleted.value = true
    // The delete takes the character's links with it; the undo puts them back
    val links = (viewModel.entries.value as List<ActionEntity>).map { CharacterActionEntity(character.id, it.id) }
    // ActionRunner kind 9: haptics, then CharacterTask deletes the pending character
    delete()
    // The undo lambda is what "Отменить" runs. The links were taken from entries before the
    // delete, so the undo restores the links the character had at that moment.
    offerUndo("Персонаж «${character.name}» удалён", scope, undo, undoJob) {
        // Cleared before the reinsert is launched, so the coroutine waiting on the timer finds
        // false after its join and leaves the screen open.
        deleted.value = false
        // Launched on viewModelScope rather than on the screen's scope, so the reinsert continues
        // even if the screen's composition ends.
        viewModel.viewModelScope.launch {
            // The same row with deletedAt set to null, so the character comes back under its own
            // id.
            viewModel.repository.characterDao.insertCharacter(character.copy(deletedAt = null))
            // Runs after the character's insert in the same coroutine; when entries was empty, an
            // empty list of links is inserted.
            viewModel.repository.characterActionDao.insertLinks(links)
        }
    }
    // Once the offer is gone without an undo, the character stays deleted and the screen closes.
    scope.launch {
        // offerUndo has already stored this offer's timer, so this waits for it. join returns when
        // the timer completes, when the undo cancels it, or when a later offer cancels it; with no
        // job it returns at once.
        undoJob.value?.join()
        // With no undo in time, deleted is still true and onDelete closes the screen; after
        // "Отменить" it is false and nothing happens. A later offer that replaces this one also
        // ends the wait with deleted still true, so the screen closes then.
        if (deleted.value) onDelete()
    }
}

/** Shows [message] with "Отменить" for 4.5 s (TimedResetCoroutine kind 1), replacing an earlier offer. */
private fun offerUndo(message: String, scope: CoroutineScope, undo: MutableState<Any?>, undoJob: MutableState<Job?>, onUndo: () -> Unit) {
    // Cancelling the earlier timer keeps it from clearing the new offer that replaces its own.
    undoJob.value?.cancel()
    // The offer is set before its timer starts, so TimedResetCoroutine acts on this offer.
    undo.value = UndoState(System.nanoTime(), message, onUndo)
    // Stored so that the next offer or the undo can cancel it, and deleteCharacter can join it.
    undoJob.value = scope.launch { TimedResetCoroutine(undo, 1).invoke(this) }
}
