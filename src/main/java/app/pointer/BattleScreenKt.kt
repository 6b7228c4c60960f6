/*
 * Shows a character's battle actions through a view model: keyed effects reload the data when the
 * id or index changes and rerun search and filtering when the query, tab, filters or sort order
 * change. Local remembered state decides which filter sheet, details dialog or action picker is
 * open, and a scroll target set by the picker is applied once the picker closes. The fast scroll
 * rail turns a touch height into an item index plus a pixel offset and sends it through a
 * conflated channel, so only the newest request waits to be applied. showMessage replaces any
 * snackbar already showing, and the trailing functions take loosely typed arguments, cast them and
 * forward to the typed versions.
 */
@file:JvmName("BattleScreenKt")

package app.pointer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.model.ActionKind as ActionCategory
import app.model.ActionDetails
import app.screens.ActionDetailsDialog
import app.screens.ActionsTopBar
import app.ui.theme.Dimens
import app.ui.theme.LocalAppColors
import com.zaltetec.app.data.model.ActionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import kotlin.math.roundToInt

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BattleScreen(
    id: Long?,
    index: Int,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onLeft: (Int) -> Unit,
    onRight: (Int) -> Unit,
    onThird: () -> Unit,
    viewModel: BattleViewModel = koinViewModel(),
) {
    // Both id and index are keys, so a change in either one cancels the running load and starts a
    // new one.
    LaunchedEffect(id, index) {
        viewModel.load(id, index)
    }
    // Reading state.value here ties this composition to the loaded character, so the top bar is
    // redrawn when it changes.
    val character = viewModel.state.value
    viewModel.filteredActions(viewModel.selectedTab.intValue)
    val spells by viewModel.spells.collectAsState()
    val attacks by viewModel.attacks.collectAsState()
    val custom by viewModel.custom.collectAsState()
    // A non-null id means edit mode, and this one flag picks the message collector and is also
    // passed to the top bar and the content.
    val isEdit = id != null
    // The order of these labels matches listStates, so selectedTab works as an index into both
    // lists.
    val firstList = listOf("Заклинания", "Атаки", "Моё")
    val secondList = listOf("Действие", "Бонус", "Реакция")
    // Holds the slot id while the action picker is open, and null when it is closed; the scroll
    // effect below does nothing until this is null again.
    val pickerSlot = remember { mutableStateOf<Long?>(null) }
    val selectedActions = remember { mutableStateOf(emptyList<ActionEntity>()) }
    // Holds the id of an action the picker asked to scroll to; the scroll effect clears it after
    // one attempt, whether or not the action was found.
    val scrollTarget = remember { mutableStateOf<Long?>(null) }
    val spellsListState = rememberLazyListState()
    val attacksListState = rememberLazyListState()
    val customListState = rememberLazyListState()
    // The list is rebuilt only if one of the three states changes, and its order (spells, attacks,
    // custom) is the tab order used by getOrNull(tab).
    val listStates = remember(spellsListState, attacksListState, customListState) {
        listOf(spellsListState, attacksListState, customListState)
    }
    val showDetails = remember { mutableStateOf(false) }
    val detailsAction = remember { mutableStateOf<ActionDetails?>(null) }
    val expandedId = remember { mutableStateOf<Long?>(null) }
    // Only this flag uses rememberSaveable, so an open filter sheet stays open after activity
    // recreation, while the other dialogs and the picker close.
    val showFilters = rememberSaveable { mutableStateOf(false) }
    val searchFocused = remember { mutableStateOf(false) }
    // The keyboard state only matters while the search field has focus
    val imeVisible = if (searchFocused.value) WindowInsets.isImeVisible else false
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Keeps the job showing the current snackbar so showMessage can cancel it before it starts the
    // next one.
    val messageJob = remember { mutableStateOf<Job?>(null) }
    val haptic = LocalHapticFeedback.current
    // Edit mode and create mode each listen to their own message stream. isEdit is fixed by id for
    // this call, and the effect key Unit does not restart the collector.
    // Each collector is the compiled ZalteTecSyncJob (mode 0 edit, 1 create), showing each message by showMessage.
    if (isEdit) {
        LaunchedEffect(Unit, block = ZalteTecSyncJob(viewModel, haptic, snackbarHostState, scope, messageJob as y0.s1_2, null, 0) as suspend CoroutineScope.() -> Unit)
    } else {
        LaunchedEffect(Unit, block = ZalteTecSyncJob(viewModel, haptic, snackbarHostState, scope, messageJob as y0.s1_2, null, 1) as suspend CoroutineScope.() -> Unit)
    }
    LaunchedEffect(Unit) {
    }
    // Search runs again when the query or the tab changes.
    LaunchedEffect(viewModel.searchQuery, viewModel.selectedTab.intValue) {
        viewModel.search()
    }
    // applyFilters runs only when one of these keys changes, so any new filter or sort field must
    // be added here or the list will not refresh for it.
    LaunchedEffect(
        viewModel.selectedTab.intValue,
        viewModel.levelFilter,
        viewModel.schoolFilter,
        viewModel.castingTimeFilter,
        viewModel.rangeFilter,
        viewModel.durationFilter,
        viewModel.concentrationOnly,
        viewModel.ritualOnly,
        viewModel.damageTypeFilter,
        viewModel.saveFilter,
        viewModel.sortOrder,
    ) {
        viewModel.applyFilters()
    }
    Scaffold(
        topBar = { ActionsTopBar(isEdit, character, onFirst) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        BattleContent(
            padding,
            viewModel,
            firstList,
            scope,
            listStates,
            isEdit,
            searchFocused,
            onSecond,
            imeVisible,
            showFilters,
            attacks,
            custom,
            haptic,
            spells,
            id,
            expandedId,
            selectedActions,
            pickerSlot,
        )
    }
    if (showFilters.value) {
        // The count comes from the current tab's filtered list each time the sheet recomposes, so
        // it follows filter changes made inside the sheet.
        val resultCount = viewModel.filteredActions(viewModel.selectedTab.intValue).size
        FilterSheet(viewModel, resultCount, { showFilters.value = false })
    }
    if (showDetails.value) {
        ActionDetailsDialog({ showDetails.value = false }, detailsAction.value, null)
    }
    if (pickerSlot.value != null) {
        // The value is read once, after the null check, so that slotId is a plain Long for the
        // rest of this block.
        val slotId = pickerSlot.value!!
        // The picker gets the ids of the selected actions as well as the actions themselves; its
        // dismiss lambda clears pickerSlot and its scroll lambda only records the target.
        ActionPickerSheet(
            slotId,
            selectedActions.value.map { it.id },
            selectedActions.value,
            id,
            { pickerSlot.value = null },
            { actionId -> scrollTarget.value = actionId },
            // The picker slot is cleared, then the edit / copy callback runs (the compiled ResetLongAction).
            ResetLongAction(0, { id: Any? -> onLeft((id as Long).toInt()) }, pickerSlot as app.runtime.BoolState) as (Long) -> Unit,
            ResetLongAction(1, { id: Any? -> onRight((id as Long).toInt()) }, pickerSlot as app.runtime.BoolState) as (Long) -> Unit,
            onThird,
            { message -> showMessage(haptic, snackbarHostState, scope, messageJob, message) },
        )
    }
    // pickerSlot is a key, so closing the picker reruns this effect. For example, the picker sets
    // target 42 and returns early; after it closes, 42 is found at position 7 of the current tab's
    // filtered list, that list scrolls to 7, and the target is cleared.
    LaunchedEffect(pickerSlot.value, scrollTarget.value, selectedActions.value, viewModel.selectedTab.intValue) {
        if (pickerSlot.value != null) return@LaunchedEffect
        val target = scrollTarget.value ?: return@LaunchedEffect
        val tab = viewModel.selectedTab.intValue
        val position = viewModel.filteredActions(tab).indexOfFirst { it.id == target }
        if (position >= 0) {
            // getOrNull skips the scroll when the tab number is outside the three list states.
            listStates.getOrNull(tab)?.animateScrollToItem(position)
        }
        scrollTarget.value = null
    }
}

/**
 * Gives a haptic tick, cancels the previous message job and dismisses the visible snackbar, so the
 * new message is shown at once instead of waiting behind the old one in the SnackbarHostState
 * queue. The new job is stored so that the next call can cancel it.
 */
fun showMessage(
    haptic: HapticFeedback,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    messageJob: MutableState<Job?>,
    message: String,
) {
    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    messageJob.value?.cancel()
    snackbarHostState.currentSnackbarData?.dismiss()
    messageJob.value = scope.launch {
        snackbarHostState.showSnackbar(message)
    }
}

/**
 * Draws a full-width band in the theme's section colors, with vertical padding only, behind a
 * small title.
 */
@Composable
fun SectionHeader(title: String) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.sectionBackground)
            .padding(top = Dimens.spacingSmall, bottom = Dimens.spacingSmall)
    ) {
        Text(
            title,
            color = LocalAppColors.current.sectionText,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * Draws a 14 dp track with ten ticks, a glow at the list's real position and a thumb that follows
 * the finger while dragging. Touches become scroll requests that are collected and applied by a
 * separate effect.
 */
@Composable
fun FastScrollBar(listState: LazyListState, index: SpellFastScrollIndex, modifier: Modifier = Modifier) {
    val haptic = LocalHapticFeedback.current
    // The height starts at 1 rather than 0, so trackFraction does not divide by zero before the
    // first measure.
    val trackHeight = remember { mutableFloatStateOf(1f) }
    val activeTick = remember { mutableStateOf<Int?>(null) }
    // A negative value means no drag is in progress, and the thumb then follows the list.
    val dragFraction = remember { mutableFloatStateOf(-1f) }
    // A conflated channel keeps only the newest unread request, so a fast drag never builds a
    // queue of old scroll positions.
    val requests = remember(index) { Channel<ScrollRequest>(Channel.CONFLATED) }
    // Single-element arrays work as mutable boxes that do not trigger recomposition; these two are
    // reset whenever index changes, but lastTick is not.
    val lastItem = remember(index) { intArrayOf(-1) }
    val lastOffset = remember(index) { intArrayOf(-1) }
    val lastTick = remember { intArrayOf(-1) }
    // The collector restarts when the index object changes, because that creates a new channel, or
    // when the item count changes.
    LaunchedEffect(requests, index.count, block = PageFlowCollector(requests, index, listState, null) as suspend CoroutineScope.() -> Unit)
    val scrollFraction by remember(index, listState) {
        derivedStateOf {
            // The divisor is at least 1. For example, with 21 items and the first visible item at
            // 5, the fraction is 5/20 = 0.25; with 0 or 1 items it is 0.
            val last = (index.count - 1).coerceAtLeast(1)
            (listState.firstVisibleItemIndex.toFloat() / last).coerceIn(0f, 1f)
        }
    }
    val colors = MaterialTheme.colorScheme
    val trackColor = colors.onSurface.copy(alpha = 0.28f)
    val thumbColor = colors.primary.copy(alpha = 0.72f)
    val activeColor = colors.primary.copy(alpha = 0.95f)
    val tickColor = colors.outline.copy(alpha = 0.55f)
    val glowColor = colors.onSurface.copy(alpha = 0.22f)
    // dragFraction.floatValue is also a remember key, so the derived state is created again on
    // each drag update.
    val thumbFraction by remember(index, listState, dragFraction.floatValue) {
        derivedStateOf {
            val drag = dragFraction.floatValue
            if (drag >= 0f) {
                drag
            } else {
                val last = (index.count - 1).coerceAtLeast(1)
                (listState.firstVisibleItemIndex.toFloat() / last).coerceIn(0f, 1f)
            }
        }
    }
    // onSizeChanged stores the track's full height, and because that height is a pointerInput key,
    // both handlers restart with the new value after a resize.
    val barModifier = modifier
        .width(14.dp)
        .clip(RoundedCornerShape(10))
        .background(colors.surfaceVariant.copy(alpha = 0.52f))
        .onSizeChanged { trackHeight.floatValue = it.height.toFloat() }
        // the first commit's compiled pointer input: mode 0 the tap, mode 1 the drag
        .pointerInput(index, trackHeight.floatValue, PointerGestureHandler(lastTick, haptic, trackHeight, activeTick as y0.s1_2, dragFraction, index, listState, lastItem, lastOffset, requests, 0))
        .pointerInput(index, trackHeight.floatValue, PointerGestureHandler(lastTick, haptic, trackHeight, activeTick as y0.s1_2, dragFraction, index, listState, lastItem, lastOffset, requests, 1))
    Box(barModifier, contentAlignment = Alignment.Center) {
        // The vertical padding makes fractions 0 and 1 fall 12 dp from the ends of the track.
        Canvas(Modifier.matchParentSize().padding(vertical = 12.dp)) {
            val centerX = size.width / 2f
            drawLine(trackColor, Offset(centerX, 0f), Offset(centerX, size.height))
            drawCircle(glowColor, radius = size.width / 2f, center = Offset(centerX, size.height * scrollFraction))
            // Tick 0 is at the top and tick 9 is at the bottom, evenly spaced at tick/9 of the
            // height, and the tick matching activeTick is drawn in the stronger color.
            for (tick in 0..9) {
                drawCircle(
                    if (activeTick.value == tick) activeColor else tickColor,
                    radius = size.width / 6f,
                    center = Offset(centerX, size.height * tick / 9f),
                )
            }
            drawCircle(thumbColor, radius = size.width / 3f, center = Offset(centerX, size.height * thumbFraction))
        }
    }
}

/**
 * Touches above the track map to 0 and touches below it map to 1.
 */
fun trackFraction(trackHeight: MutableFloatState, y: Float): Float =
    (y / trackHeight.floatValue).coerceIn(0f, 1f)

fun updateScroll(
    lastTick: IntArray,
    haptic: HapticFeedback,
    trackHeight: MutableFloatState,
    activeTick: MutableState<Int?>,
    dragFraction: MutableFloatState,
    index: SpellFastScrollIndex,
    listState: LazyListState,
    lastItem: IntArray,
    lastOffset: IntArray,
    requests: Channel<ScrollRequest>,
    y: Float,
) {
    // For example, y = 300 on a 600 px track gives a fraction of 0.5, 0.5 × 9 = 4.5, which rounds
    // to tick 5.
    val tick = (trackFraction(trackHeight, y) * 9f).roundToInt().coerceIn(0, 9)
    // Haptic steps are finer than the ticks: 27 positions from 0 to 26, with 0.5 giving 13, and
    // feedback fires only when the step changes.
    val hapticStep = (trackFraction(trackHeight, y) * 26).roundToInt().coerceIn(0, 26)
    if (activeTick.value != tick) {
        activeTick.value = tick
    }
    if (lastTick[0] != hapticStep) {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        lastTick[0] = hapticStep
    }
    // Setting a value of 0 or more makes the thumb follow the finger instead of the list.
    dragFraction.floatValue = trackFraction(trackHeight, y)
    // With an empty index the last index is clamped to 0, so item and offset both end up 0.
    val lastIndex = (index.count - 1).coerceAtLeast(0)
    // For example, with 101 items lastIndex is 100, a fraction of 0.375 gives position 37.5, item
    // 37 and withinItem 0.5.
    val position = trackFraction(trackHeight, y) * lastIndex
    val item = position.toInt().coerceIn(0, lastIndex)
    val withinItem = (position - item).coerceIn(0f, 1f)
    // The pixel offset inside the item is estimated from the average visible item size
    val offset = if (item >= lastIndex) {
        0
    } else {
        // For example, visible sizes of 80, 80 and 80 average to 80, and with withinItem 0.5 the
        // offset is 40 px.
        val averageSize = listState.layoutInfo.visibleItemsInfo
            .map { it.size }
            .filter { it > 0 }
            .takeIf { it.isNotEmpty() }
            ?.average()
            ?.roundToInt()
            ?.coerceAtLeast(1)
            ?: 1
        (withinItem * averageSize).roundToInt()
    }
    val targetItem = item.coerceIn(0, (index.count - 1).coerceAtLeast(0))
    val targetOffset = offset.coerceAtLeast(0)
    // A request equal to the last one sent is dropped; because the boxes reset when index changes,
    // the first request after that is always sent.
    if (lastItem[0] == targetItem && lastOffset[0] == targetOffset) {
        return
    }
    lastItem[0] = targetItem
    lastOffset[0] = targetOffset
    // trySend on a conflated channel replaces any unread request instead of suspending, and its
    // result is ignored.
    requests.trySend(ScrollRequest(targetItem, targetOffset))
}

/**
 * The when has no else branch, so a new ActionCategory value will not compile until it is given a
 * key here.
 */
fun categoryKey(category: ActionCategory): String = when (category) {
    ActionCategory.SPELL -> "spell"
    ActionCategory.ATTACK -> "attack"
    ActionCategory.ABILITY -> "ability"
}

/** BattleScreen as compiled callers (Java) call it: a null onFirst or view model takes the default. */
@Suppress("UNCHECKED_CAST")
fun BattleScreen(
    id: Long?, index: Int, onFirst: Function0<*>?, onSecond: Function0<*>, onLeft: Function1<*, *>, onRight: Function1<*, *>,
    onThird: Function0<*>, viewModel: BattleViewModel?, composer: Any?, changed: Int,
) {
    // The callbacks are cast to take and return Any?, so the wrapper lambdas below can pass the
    // Int from the typed overload.
    val left = onLeft as (Any?) -> Any?
    val right = onRight as (Any?) -> Any?
    // The compiled restart lambda LibraryFilterContent is this call's restart block (the stand-in recomposes from the root).
    (composer as? y0.q_2)?.startRestartGroup(-1)
    // With a null viewModel the typed overload is called without one, so its default
    // koinViewModel() supplies it.
    val body = @Composable {
        if (viewModel != null) {
            BattleScreen(id, index, { onFirst?.invoke() }, { onSecond.invoke() }, { left(it) }, { right(it) }, { onThird.invoke() }, viewModel)
        } else {
            BattleScreen(id, index, { onFirst?.invoke() }, { onSecond.invoke() }, { left(it) }, { right(it) }, { onThird.invoke() })
        }
    }
    body()
    (composer as? y0.q_2)?.endRestartGroup()?.updateScope(LibraryFilterContent(id, index, onFirst, onSecond, onLeft, onRight, onThird, viewModel, changed))
}

/** A section header (SectionHeader) as compiled callers call it. */
fun drawTitle(title: String, composer: Any?, changed: Int) = SectionHeader(title)

/** showMessage under the name and types compiled callers use (StringEmitter, the message collectors). */
@Suppress("UNCHECKED_CAST")
fun relaunchJob(haptic: z1.a_2, snackbarHostState: Any, scope: CoroutineScope, messageJob: y0.s1_2, message: String) =
    showMessage(haptic as HapticFeedback, snackbarHostState as SnackbarHostState, scope, messageJob as MutableState<Job?>, message)

/** updateScroll under the name and types the rail's compiled handlers use (ScrollOffsetHandler, PointerMoveHandler). */
@Suppress("UNCHECKED_CAST")
fun updateSelection(
    lastTick: IntArray, haptic: z1.a_2, trackHeight: y0.p1_2, activeTick: y0.s1_2, dragFraction: y0.p1_2, index: LevelIndex,
    listState: LazyListState, lastItem: IntArray, lastOffset: IntArray, requests: Channel<*>, y: Float,
) = updateScroll(
    lastTick, haptic as HapticFeedback, trackHeight, activeTick as MutableState<Int?>, dragFraction, index, listState,
    lastItem, lastOffset, requests as Channel<ScrollRequest>, y,
)
