/*
 * Shows a dialog holding a pager over action ids. The page on screen decides which action the
 * detail view model works on, and a pane state switches the dialog between the details and the
 * dice roller. Actions are indexed by id once for each new list, and each page looks its action up
 * there. A separate flag opens a bottom sheet that links the shown action to characters. Both view
 * models come from Koin by default and are shared between the dialog content and the sheet.
 */
package components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.window.Dialog
import app.dice.ActionDetailViewModel
import app.dice.ActionFlowContentLambda
import app.dice.ActionSource
import app.dice.CharacterPickerContent
import app.dice.DetailRoute
import app.dice.DiceRollViewModel
import app.dice.DiceRoute
import app.dice.linkedCharacterIds
import com.zaltetec.app.data.model.ActionEntity
import org.koin.androidx.compose.koinViewModel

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
    // Rebuilt only when a different list instance is passed in. If two actions share an id, the
    // later one in the list wins.
    val actionsById = remember(actions) { actions.associateBy { it.id } }
    // An initial id that is not in the list gives indexOf -1, which is clamped to page 0. The
    // initial page counts only when the state is first created. The page count is read from the
    // current ids each time it is asked for.
    val pagerState = rememberPagerState(initialPage = actionIds.indexOf(initialActionId).coerceAtLeast(0)) { actionIds.size }
    // Starts on the details. The back handler and the dialog content both read and write this
    // state.
    val pane = remember { mutableStateOf<ActionSource>(DetailRoute.INSTANCE) }
    // Holds the requested id until a page is shown, even if that id is not in the list.
    val selectedId = remember { mutableStateOf(initialActionId) }
    // The content sets this to true to open the character sheet below.
    val showPicker = remember { mutableStateOf(false) }
    // With ids [7, 9] and page 1, this is 9. With an empty list it is null.
    val shownId = actionIds.getOrNull(pagerState.currentPage)
    // The deck that the details' removal (ActionLambda kind 3) takes the action from.
    detailViewModel.selectedId = characterId

    // Each page shown becomes the selected page and the view model's action (favourite flag, linked characters),
    // and is reported.
    LaunchedEffect(shownId) {
        // With an empty list, nothing is ever selected or reported.
        if (shownId != null) {
            selectedId.value = shownId
            // An id with no matching action selects null.
            detailViewModel.select(actionsById[shownId])
            // The effect restarts only when the shown id changes, so each move to a different page
            // reports once.
            onActionShown(shownId)
        }
    }

    // Both a dismiss request and a back press on the details only call onDismiss. The caller
    // decides whether the dialog is removed.
    Dialog(onDismissRequest = onDismiss) {
        // Back from the roller returns to the details; back from the details closes the dialog.
        BackHandler(enabled = pane.value is DiceRoute) { pane.value = DetailRoute.INSTANCE }
        // The first commit's pane: AnimatedContent over the pane, each step shown by ZalteTecContent.
        ActionFlowContentLambda(
            pane, pagerState, actionIds, haptic, diceViewModel, actionsById, detailViewModel, characterId,
            { name: Any? -> onMessage?.invoke("«$name» удалено"); onDismiss() }, onDismiss,
            onEdit?.let { edit -> { a: Any? -> edit((a as ActionEntity).id) } },
            onDuplicate?.let { copy -> { a: Any? -> copy((a as ActionEntity).id) } },
            selectedId, showPicker,
        )
    }

    // "Добавить персонажу": the first commit's sheet body (CharacterPickerContent kind 0): the characters, a tap adds the
    // shown action to one or takes it off (ActionRunner kind 7), a mark on those that hold it.
    if (showPicker.value) {
        // The flows are collected only while the sheet is open. collectAsState without an initial
        // value starts from each StateFlow's current value.
        val characters = detailViewModel.groupsFlow.collectAsState()
        val linked = detailViewModel.linkedCharacterIds.collectAsState()
        // Swiping the sheet away clears the flag, just as the content's own close callback does.
        ModalBottomSheet(onDismissRequest = { showPicker.value = false }) {
            // The content is invoked directly inside the sheet's scope with change flags of 0, so
            // it composes as part of the sheet.
            CharacterPickerContent(null, { showPicker.value = false }, characters as y0.s1_2, showPicker as y0.s1_2, detailViewModel,
                { message: Any? -> onMessage?.invoke(message as String) }, linked as y0.s1_2).invoke(this, compose.standin.Compose.composer, 0)
        }
    }
}
