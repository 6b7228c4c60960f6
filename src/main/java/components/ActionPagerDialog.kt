package components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import app.data.query2.SwitchLambda
import app.dice.ActionDetailViewModel
import app.dice.ActionLinkToggler
import app.dice.ActionSource
import app.dice.DetailRoute
import app.dice.DiceRollViewModel
import app.dice.DiceRoute
import app.dice.ZalteTecContent
import app.dice.linkedCharacterIds
import com.zaltetec.app.data.model.ActionEntity
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import pager.PageState
import runtime.BoolState

/**
 * The details of an action in a dialog, around the first commit's pager (app.dice.ZalteTecContent, pages
 * ActionEditorContent with ActionDetails): a pager over [actionIds] (opened at [initialActionId]); a roll button turns
 * the dialog to the dice roller for that roll (DiceRoute), and back returns to the details (DetailRoute).
 * [characterId] is the deck the actions are shown from: with it the details offer removal from that deck.
 * [onActionShown] hears the id of each page shown; [onEdit] (homebrew) and [onDuplicate] get the action's id and
 * close the dialog; [onMessage] shows a message.
 */
@Composable
fun ActionPagerDialog(
    initialActionId: Long,
    actionIds: List<Long>,
    actions: List<ActionEntity>,
    characterId: Long?,
    onDismiss: () -> Unit,
    onActionShown: (Long) -> Unit,
    onEdit: ((Long) -> Unit)? = null,
    onDuplicate: ((Long) -> Unit)? = null,
    onMessage: ((String) -> Unit)? = null,
    detailViewModel: ActionDetailViewModel = koinViewModel<ActionDetailViewModel>(),
    diceViewModel: DiceRollViewModel = koinViewModel<DiceRollViewModel>(),
) {
    val haptic = LocalHapticFeedback.current
    val actionsById = remember(actions) { actions.associateBy { it.id } }
    val pagerState = rememberPagerState(initialPage = actionIds.indexOf(initialActionId).coerceAtLeast(0)) { actionIds.size }
    val pane = remember { mutableStateOf<ActionSource>(DetailRoute.INSTANCE) }
    val selectedId = remember { mutableStateOf(initialActionId) }
    val showPicker = remember { mutableStateOf(false) }
    val shownId = actionIds.getOrNull(pagerState.currentPage)
    // The deck that the details' removal (ActionLambda kind 3) takes the action from.
    detailViewModel.selectedId = characterId

    // Each page shown becomes the selected page and the view model's action (favourite flag, linked characters),
    // and is reported.
    LaunchedEffect(shownId) {
        if (shownId != null) {
            selectedId.value = shownId
            detailViewModel.select(actionsById[shownId])
            onActionShown(shownId)
        }
    }

    Dialog(onDismissRequest = onDismiss) {
        // Back from the roller returns to the details; back from the details closes the dialog.
        BackHandler(enabled = pane.value is DiceRoute) { pane.value = DetailRoute.INSTANCE }
        @Suppress("UNCHECKED_CAST")
        AnimatedContent(pane.value, transitionSpec = { SwitchLambda(-1).invoke(this) as androidx.compose.animation.ContentTransform }) { target ->
            ZalteTecContent(
                pagerState as PageState, actionsById, characterId, actionIds, onDismiss,
                { name: Any? -> onMessage?.invoke("«$name» удалено"); onDismiss() },
                onEdit?.let { edit -> { a: Any? -> edit((a as ActionEntity).id) } },
                onDuplicate?.let { copy -> { a: Any? -> copy((a as ActionEntity).id) } },
                detailViewModel, diceViewModel, pane as BoolState, selectedId as BoolState, showPicker as BoolState,
                haptic as haptics.Runnable2,
            ).invoke(this, target, compose.standin.Compose.composer, 0)
        }
    }

    if (showPicker.value) {
        CharacterPicker(detailViewModel, { showPicker.value = false }, onMessage)
    }
}

/** "Добавить персонажу": the characters; a tap adds the shown action to that character, or removes it if it is there. */
@Composable
private fun CharacterPicker(viewModel: ActionDetailViewModel, onDismiss: () -> Unit, onMessage: ((String) -> Unit)?) {
    val characters = viewModel.groupsFlow.collectAsState().value
    val linked = viewModel.linkedCharacterIds.collectAsState().value
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Готово") } },
        title = { Text("Добавить персонажу") },
        text = {
            Column(Modifier.fillMaxWidth()) {
                if (characters.isEmpty()) Text("Нет персонажей")
                for (character in characters) {
                    Row(Modifier.fillMaxWidth().clickable {
                        val action = viewModel.getCurrentAction() ?: return@clickable
                        viewModel.viewModelScope.launch(block = ActionLinkToggler(viewModel, character.id, action, { message: String -> onMessage?.invoke(message) }))
                    }.padding(vertical = 8.dp)) {
                        Text(if (character.id in linked) "✓ ${character.name}" else character.name)
                    }
                }
            }
        },
    )
}
