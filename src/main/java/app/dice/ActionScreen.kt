/*
 * Draws one character's action screen: a scaffold with back, roll, info and delete buttons, an add
 * button and the ActionListContent body, plus a confirmation dialog, a roll dialog and an action
 * details pager. ActionViewModel owns the data, and the screen starts loading, refreshes the
 * actions when search text or category change, saves the filters on each filter change and shows
 * every view model message as a snackbar. Dialog and selection state lives in remember holders
 * handed to ActionListContent. ActionRow draws one tappable row that can briefly flash, and
 * actionTypeLabel maps an action kind to a short label.
 */
@file:JvmName("ActionScreenKt")
@file:JvmMultifileClass

package app.dice

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.zaltetec.app.data.model.ActionEntity
import components.ActionPagerDialog
import model.ActionKind
import model.DiceExpression
import org.koin.androidx.compose.koinViewModel
import theme.Dimens
import theme.LocalAppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ActionScreen(characterId: Long, onBack: () -> Unit, onEdit: (Long) -> Unit, onDelete: () -> Unit, onRoll: ((Long) -> Unit)?, viewModel: ActionViewModel = koinViewModel<ActionViewModel>()) {
    // Keyed on characterId: a new id cancels the running load and starts one for that id, and this
    // effect starts before the null check below.
    LaunchedEffect(characterId) {
        viewModel.load(characterId)
    }

    // Until the view model has a character the screen draws nothing and returns here, so the
    // effects and dialogs below only start once a character is present.
    val character = viewModel.character.value ?: return
    val categoryActions = viewModel.actionsFor(viewModel.selectedCategory.value)
    val actionsState = viewModel.actions.collectAsState()
    // types has three entries and listStates is sized from it, so indexes 0 to 2 are valid there.
    val types = listOf("Заклинания", "Атаки", "HB")
    val sections = listOf("Действие", "Бонус", "Реакция")
    // A non-null id here opens ActionPagerDialog at that action, and pagerActions holds the list
    // the pager pages through.
    val detailsActionId = remember { mutableStateOf<Long?>(null) }
    val pagerActions = remember { mutableStateOf<List<ActionEntity>>(emptyList()) }
    val lastViewedActionId = remember { mutableStateOf<Long?>(null) }
    // One list state per type tab
    val listStates = remember { List(types.size) { LazyListState() } }
    val showDialog = remember { mutableStateOf(false) }
    val showRollDialog = remember { mutableStateOf(false) }
    val rollExpression = remember { mutableStateOf<DiceExpression?>(null) }
    // Whether the filter panel is open (the body's filter button toggles it); only it survives recreation, the list
    // states and dialog flags are kept with remember and reset.
    val selectedTab = rememberSaveable { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    val rollContext = remember { mutableStateOf<ActionRollContext?>(null) }
    val actionToDelete = remember { mutableStateOf<ActionEntity?>(null) }
    val menuActionId = remember { mutableStateOf<Long?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(Unit) {
        // Messages are handled one at a time: showSnackbar suspends until the snackbar is
        // dismissed or times out, so later messages wait their turn, each starting with a
        // long-press vibration.
        viewModel.messages.collect { message ->
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            snackbarHostState.showSnackbar(message)
        }
    }

    // Runs once on first composition and again whenever the search text or the category changes.
    LaunchedEffect(viewModel.searchText(), viewModel.selectedCategory.value) {
        viewModel.refreshActions()
    }

    // Persists the filters whenever one of them changes
    LaunchedEffect(
        viewModel.selectedCategory.value,
        viewModel.sortMode.value,
        viewModel.sortOrder(),
        viewModel.levelFilter.value,
        viewModel.schoolFilter.value,
        viewModel.classFilter.value,
        viewModel.sourceFilter.value,
        viewModel.castingTimeFilter.value,
        viewModel.rangeFilter.value,
        viewModel.visibleKinds(),
    ) {
        // This also runs on first composition, so the filters are saved once on entry; keys
        // compare by equals, so setting an equal value does not save again.
        viewModel.saveFilters()
    }

    // OK vibrates, closes the dialog and calls onRoll with this character's id, which does nothing
    // when onRoll is null.
    if (showDialog.value) {
        val colors = LocalAppColors.current
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    showDialog.value = false
                    onRoll?.invoke(characterId)
                }) {
                    Text("ОК")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDialog.value = false }) {
                    Text("Отмена")
                }
            },
            title = { Text("Подтверждение") },
            text = { Text(character.name) },
            containerColor = colors.dialogContainer,
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        rollExpression.value = null
                        showRollDialog.value = true
                    }) {
                        Icon(Icons.Default.PlayArrow, contentDescription = null)
                    }
                    IconButton(onClick = { showDialog.value = true }) {
                        Icon(Icons.Default.Info, contentDescription = null)
                    }
                    IconButton(onClick = onDelete) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = { onEdit(viewModel.selectedCategory.value.toLong()) }) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        },
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        ActionListContent(
            padding,
            viewModel,
            types,
            scope,
            character,
            selectedTab,
            categoryActions,
            sections,
            onEdit,
            listStates,
            actionsState,
            haptic,
            rollContext,
            menuActionId,
            actionToDelete,
            pagerActions,
            detailsActionId,
        )
    }

    if (showRollDialog.value) {
        // The first argument only resets showRollDialog, so rollExpression keeps its value until
        // the toolbar roll button sets it to null.
        ViewModelHost({ showRollDialog.value = false }, rollExpression.value)
    }

    if (detailsActionId.value != null) {
        // The dismiss lambda clears detailsActionId to close the pager, and the last lambda stores
        // each id it receives in lastViewedActionId for the scroll effect below.
        ActionPagerDialog(
            detailsActionId.value!!,
            pagerActions.value.map { it.id },
            pagerActions.value,
            null,
            { detailsActionId.value = null },
            { id -> lastViewedActionId.value = id },
        )
    }

    // After the details pager closes, scroll the list to the last viewed action
    LaunchedEffect(detailsActionId.value, lastViewedActionId.value, pagerActions.value, viewModel.selectedCategory.value) {
        // While the pager is open nothing scrolls; the effect runs again when detailsActionId
        // turns null.
        if (detailsActionId.value != null) return@LaunchedEffect
        val lastId = lastViewedActionId.value ?: return@LaunchedEffect
        // indexOfFirst gives -1 when the id is not in the list; for ids [7, 9, 12] and last id 12
        // it gives 2, so the list scrolls to item 2.
        val index = pagerActions.value.indexOfFirst { it.id == lastId }
        if (index >= 0) {
            // Scrolls the list of the selected type tab (one list state per tab); the index comes
            // from pagerActions, so it only matches when the pager was opened with that tab's list.
            listStates.getOrNull(viewModel.selectedCategory.value)?.scrollToItem(index)
        }
    }
}

@Composable
internal fun ActionRow(actionId: Long, title: String, highlightRequest: Long, onClick: () -> Unit, onHighlightDone: () -> Unit) {
    val colors = LocalAppColors.current
    // Alpha multiplier for the row, starting at full opacity and recreated whenever actionId
    // changes.
    val highlight = remember(actionId) { Animatable(1f) }

    // Keyed on actionId only, so highlightRequest is compared when the row enters composition or
    // gets a new id, not when the request alone changes.
    LaunchedEffect(actionId) {
        if (highlightRequest == actionId) {
            // animateTo suspends, so the row dims to 40% alpha and returns to full before
            // onHighlightDone runs and lets the caller clear its request.
            highlight.animateTo(0.4f)
            highlight.animateTo(1f)
            onHighlightDone()
        }
    }

    Surface(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        color = colors.card,
        shadowElevation = 6.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = highlight.value }
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(text = title, color = colors.textPrimary)
        }
    }
}

internal fun actionTypeLabel(actionKind: ActionKind): String {
    // The when has no else branch, so every ActionKind needs a case here or this stops compiling.
    return when (actionKind) {
        ActionKind.SPELL -> "spell"
        ActionKind.ATTACK -> "attack"
        ActionKind.ABILITY -> "ability"
    }
}
