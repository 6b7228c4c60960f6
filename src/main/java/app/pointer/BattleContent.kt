/*
 * Thin adapters through which BattleScreen reaches the library tab's panel, its grouped list rows,
 * the filter sheet and the details pager with ordinary Compose and coroutine types. Each one casts
 * its arguments to the types the callee takes and either invokes the returned content at once or,
 * for the list, adds it to the caller's LazyListScope. ScrollRequest and LibraryFilter name the
 * two small values that pass between these parts: a fast-scroll target and the set of favourite
 * ids.
 */
package app.pointer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.CoroutineScope

// The library screen's parts that BattleScreen calls: the content under the top bar runs the first commit's
// LibraryFilterPanel, the grouped list rows its GroupedListContent, the filter sheet SelectorScreensKt.showFilterSection;
// the details sheet is components.ActionPagerDialog.

/** A scroll target the fast-scroll rail posts: item index and pixel offset inside it. */
data class ScrollRequest(val index: Int, val offset: Int)

/** What LibraryListContent's first row state holds: the favourite action ids (a row's heart). */
typealias LibraryFilter = Set<Long>

/**
 * The library tab under the top bar: the first commit's body (LibraryFilterPanel with FilterPanelContent2: tabs,
 * search, the add, favourites and filter buttons, the removable chips with "Сбросить всё", and the tab's list of
 * GroupedListContent / ActionListItem rows). [attacks] are the favourite ids, [custom] the characters (a row's
 * menu adds the action to one), [spells] in character mode that character's action ids.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BattleContent(
    padding: PaddingValues,
    viewModel: LibraryViewModel,
    tabs: List<String>,
    scope: CoroutineScope,
    listStates: List<LazyListState>,
    isEdit: Boolean,
    searchFocused: MutableState<Boolean>,
    onAdd: () -> Unit,
    imeVisible: Boolean,
    showFilters: MutableState<Boolean>,
    attacks: Set<Long>,
    custom: List<CharacterEntity>,
    haptic: HapticFeedback,
    spells: Set<Long>,
    characterId: Long?,
    expandedId: MutableState<Long?>,
    selectedActions: MutableState<List<ActionEntity>>,
    pickerSlot: MutableState<Long?>,
) {
    /**
     * rememberUpdatedState hands the panel one State per value whose contents follow each new
     * attacks, custom and spells argument without the State object being replaced. The panel
     * therefore always reads the current favourite ids, characters and character action ids.
     */
    val favourites = rememberUpdatedState(attacks)
    val characters = rememberUpdatedState(custom)
    val characterActions = rememberUpdatedState(spells)
    /**
     * The incoming padding is applied first, so the panel starts below the top bar and above any
     * bottom bar.
     */
    Column(Modifier.fillMaxSize().padding(padding)) {
        // Every argument is passed by position, so this order has to match LibraryFilterPanel's
        // parameter list exactly.
        val panel = LibraryFilterPanel(
            viewModel, tabs, scope, listStates, isEdit, searchFocused as app.runtime.BoolState, onAdd as Function0<Any?>, imeVisible,
            showFilters as app.runtime.BoolState, favourites as app.runtime.BoolState, characters as app.runtime.BoolState,
            haptic as support.Runnable2, characterActions as app.runtime.BoolState, characterId, expandedId as app.runtime.BoolState,
            selectedActions as app.runtime.BoolState, pickerSlot as app.runtime.BoolState,
        )
        // Runs the panel with this Column's scope as its receiver, so its children stack
        // vertically, and with 0 as the changed flags.
        panel.invoke(this, compose.standin.Compose.composer, 0)
    }
}

/**
 * The grouped list of one tab as LibraryListContent calls it: the first commit's GroupedListContent (a header per
 * group, then its ActionListItem rows).
 */
fun LazyListScope.libraryItems(
    groups: Map<Int, List<ActionEntity>>,
    tab: Int,
    filter: State<LibraryFilter>,
    isCompact: Boolean,
    searchField: HapticFeedback,
    viewModel: LibraryViewModel,
    scrollState: State<androidx.compose.foundation.ScrollState>,
    onFilterClick: MutableState<Boolean>,
    characterId: Long?,
    selection: State<LazyListState?>,
    onRetry: MutableState<Boolean>,
    onOpenCard: MutableState<Boolean>,
) {
    // GroupedListContent only builds the content; invoking it on this LazyListScope is what adds
    // each group's header and its rows to the caller's lazy list. This function must therefore be
    // called from inside a LazyColumn or LazyRow content block.
    GroupedListContent(
        groups, tab, filter as y0.x3_2, isCompact, searchField, viewModel, scrollState as y0.x3_2,
        onFilterClick as y0.s1_2, characterId, selection as y0.x3_2, onRetry as y0.s1_2, onOpenCard as y0.s1_2,
    ).invoke(this)
}

/** The filter sheet as BattleScreen calls it: the first commit's SelectorScreensKt.showFilterSection ("Показать N" closes it). */
@Composable
fun FilterSheet(viewModel: LibraryViewModel, resultCount: Int, onDismiss: () -> Unit) =
    showFilterSection(viewModel, resultCount, onDismiss, compose.standin.Compose.composer, 0)

/**
 * The details pager over the tab's actions (components.ActionPagerDialog), opened at [actionId]:
 * edit (homebrew) and copy hand the id on.
 */
@Composable
fun ActionPickerSheet(
    actionId: Long,
    selectedIds: List<Long>,
    selected: List<ActionEntity>,
    characterId: Long?,
    onDismiss: () -> Unit,
    onScrollTo: (Long) -> Unit,
    onEdit: (Long) -> Unit,
    onCopy: (Long) -> Unit,
    onCharacters: () -> Unit,
    onMessage: (String) -> Unit,
) {
    // The ids, actions, character id and callbacks are passed by position in ActionPagerDialog's
    // order, and actionId picks the page the pager opens at.
    components.ActionPagerDialog(
        actionId, selectedIds, selected, characterId, onDismiss, onScrollTo,
        onEdit, onCopy, onMessage,
    )
}
