package components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import app.data.query2.SwitchLambda
import app.dice.ActionDetailViewModel
import app.dice.ActionDetails
import app.dice.ActionEffectRunner
import app.dice.ActionLinkToggler
import app.dice.ActionRollContext
import app.dice.ActionSource
import app.dice.DetailRoute
import app.dice.DiceExpression
import app.dice.DiceRollViewModel
import app.dice.DiceRoute
import app.dice.DiceTerm
import app.dice.RollDiceSection
import app.dice.linkedCharacterIds
import com.zaltetec.app.data.model.ActionEntity
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The details of an action in a dialog: a pager over [actionIds] (opened at [initialActionId]) whose page is
 * the action's details; a roll button there turns the dialog to the dice roller for that roll (DiceRoute), and
 * back returns to the details (DetailRoute). [characterId] is the deck the actions are shown from (null in the
 * library): with it the details offer removal from that deck. [onActionShown] hears the id of each page shown;
 * [onEdit] (homebrew) and [onDuplicate] get the action's id and close the dialog; [onMessage] shows a message.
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
    val showPicker = remember { mutableStateOf(false) }
    val shownId = actionIds.getOrNull(pagerState.currentPage)

    // Each page shown becomes the view model's action (favourite flag, linked characters) and is reported.
    LaunchedEffect(shownId) {
        if (shownId != null) {
            detailViewModel.select(actionsById[shownId])
            onActionShown(shownId)
        }
    }

    Dialog(onDismissRequest = onDismiss) {
        // Back from the roller returns to the details; back from the details closes the dialog.
        BackHandler(enabled = pane.value is DiceRoute) { pane.value = DetailRoute.INSTANCE }
        @Suppress("UNCHECKED_CAST")
        AnimatedContent(pane.value, transitionSpec = { SwitchLambda(-1).invoke(this) as androidx.compose.animation.ContentTransform }) { target ->
            when (target) {
                is DiceRoute -> RollDiceSection(
                    expression = target.context.expression,
                    action = target.context.action,
                    onActionClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        pane.value = DetailRoute.INSTANCE
                    },
                    canEdit = false,
                    modifier = Modifier.fillMaxSize(),
                    state = diceViewModel,
                )
                else -> HorizontalPager(pagerState, Modifier.fillMaxSize(), key = { actionIds[it] }) { page ->
                    val id = actionIds[page]
                    val action = actionsById[id] ?: detailViewModel.getCurrentAction()?.takeIf { it.id == id }
                    val current = page == pagerState.currentPage
                    ActionDetails(
                        action = action,
                        deckEntryId = characterId,
                        isFavorite = current && detailViewModel.loadingState.value == true,
                        isSelected = current && detailViewModel.errorState.value == true,
                        onToggleFavorite = {
                            if (current && action != null) {
                                detailViewModel.viewModelScope.launch(block = ActionEffectRunner(detailViewModel, action.id))
                            }
                        },
                        onShare = { if (current) showPicker.value = true },
                        onDelete = if (current && characterId != null && action != null) {
                            {
                                // The first tap asks for a second one; the second removes the action from the deck.
                                if (detailViewModel.errorState.value != true) {
                                    detailViewModel.errorState.value = true
                                } else {
                                    detailViewModel.viewModelScope.launch {
                                        detailViewModel.repository.removeActionFromCharacter(characterId, action.id)
                                        onMessage?.invoke("«${action.name}» удалено")
                                    }
                                    onDismiss()
                                }
                            }
                        } else null,
                        onDismiss = onDismiss,
                        onEdit = onEdit?.let { edit -> { a: ActionEntity -> edit(a.id) } },
                        onDuplicate = onDuplicate?.let { copy -> { a: ActionEntity -> copy(a.id) } },
                        onRoll = { request ->
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            // A request without dice is the to-hit roll: one d20.
                            val expression = request.dice ?: DiceExpression(listOf(DiceTerm(1, 20, "На попадание")))
                            pane.value = DiceRoute(ActionRollContext(request.action, expression, request.deckEntryId))
                        },
                        scrollState = rememberScrollState(),
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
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
