/*
 * Renders one library pager page: a loading shimmer until the view model reports data loaded, one
 * of three empty states when the tab's list is empty, or otherwise a grouped LazyColumn. Groups
 * are keyed by level on tab 0, by ActionFilters.groupKey on tab 1, by type ordinal on tab 2, and
 * form a single group elsewhere. The tab 0 grouping also feeds a header-offset index for the
 * fast-scroll sidebar. Each tab's LazyListState comes from tabs, so scroll position is kept per
 * page and shared by the list, the sidebar and the scroll-to-top button.
 */
package app.pointer

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.filter.ActionFilters
import app.ui.actions2.ShimmerBar
import app.ui.common.CursorUtil
import app.ui.components.FastScrollSidebar
import app.ui.components.ScrollToTopButton
import app.ui.theme.Dimens
import kotlinx.coroutines.CoroutineScope

/** One pager page of the library: the grouped action list with its fast-scroll sidebar and scroll-to-top button. */
internal class LibraryListContent(
    private val viewModel: LibraryViewModel,
    private val onAddClick: () -> Unit,
    private val tabs: List<LazyListState>,
    private val filter: State<LibraryFilter>,
    private val isCompact: Boolean,
    private val scrollState: State<ScrollState>,
    private val searchField: androidx.compose.ui.hapticfeedback.HapticFeedback,
    private val selection: State<LazyListState?>,
    private val selectedId: Long?,
    private val onFilterClick: MutableState<Boolean>,
    private val onRetry: MutableState<Boolean>,
    private val onOpenCard: MutableState<Boolean>,
    private val scope: CoroutineScope,
) {
    /**
     * tab selects both the action list and the LazyListState from tabs, so it must be a valid
     * index into tabs.
     */
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        tab: Int,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            val actions = viewModel.actionsForTab(tab)
            // The loaded check comes first, so an empty list before loading shows the shimmer
            // rather than an empty state.
            if (!viewModel.isLoaded.value) {
                ShimmerBar(
                    modifier = Modifier.weight(1f),
                )
            } else if (actions.isEmpty()) {
                // Distinguish an empty tab from a search or filter that hides everything.
                if (tab == 2 && viewModel.currentQuery().isBlank() && !viewModel.hasActiveFilters()) {
                    // Only tab 2 with no query and no active filters gets the add prompt wired to
                    // onAddClick; an empty tab 0 or 1 under the same conditions falls through to
                    // the last branch.
                    CursorUtil(
                        emoji = "+",
                        message = "Здесь будут ваши действия",
                        actionLabel = "Добавить новое",
                        onAction = onAddClick,
                        modifier = Modifier.weight(1f),
                    )
                } else if (!viewModel.currentQuery().isBlank()) {
                    // Any non-blank query takes priority over filters; the message embeds the
                    // query and its action clears the search.
                    CursorUtil(
                        emoji = "\uD83D\uDD0D",
                        message = "Не найдено по запросу «" + viewModel.currentQuery() + "»",
                        actionLabel = "Очистить поиск",
                        onAction = { viewModel.clearSearch() },
                        modifier = Modifier.weight(1f),
                    )
                } else {
                    // Reached with a blank query either when filters hide everything or when tab 0
                    // or 1 is empty without filters; in both cases its action resets filters.
                    CursorUtil(
                        emoji = "\uD83D\uDCDA",
                        message = "Ничего не найдено",
                        actionLabel = "Сбросить фильтры",
                        onAction = { viewModel.resetFilters() },
                        modifier = Modifier.weight(1f),
                    )
                }
            } else {
                // Keyed on actions and tab, so regrouping runs only when either changes; groupBy
                // keeps keys in first-seen order, which is why the index below sorts them.
                val groups = remember(actions, tab) {
                    when (tab) {
                        0 -> actions.groupBy { it.level }
                        1 -> actions.groupBy { ActionFilters.groupKey(it) }
                        2 -> actions.groupBy { it.type.ordinal }
                        else -> mapOf(0 to actions)
                    }
                }
                val hasLevels = viewModel.isLevelFiltered()
                // A real index is built only for tab 0 without a level filter; otherwise the
                // default index has totalItems 0, which keeps the sidebar off.
                val index = remember(groups, tab, hasLevels) {
                    if (tab == 0 && !viewModel.isLevelFiltered()) {
                        var running = 0
                        val map = mutableMapOf<Int, Int>()
                        // Levels are walked in ascending order, counting one header plus each
                        // item. For example, level 0 with 2 spells and level 1 with 3 spells gives
                        // 0→0, 1→3 and totalItems 7.
                        groups.toSortedMap().forEach { (level, list) ->
                            map[level] = running
                            running += 1 + list.size // +1 for the level header
                        }
                        SpellFastScrollIndex(
                            totalItems = running,
                            levelToIndex = map,
                        )
                    } else {
                        SpellFastScrollIndex()
                    }
                }
                // tabs must hold one state per page index, or this lookup throws.
                val currentTab = tabs[tab]
                // derivedStateOf reduces the scroll index to a boolean, so readers recompose only
                // when it flips, not on every scroll step.
                val showScrollToTop = remember {
                    derivedStateOf { currentTab.firstVisibleItemIndex > 0 }
                }
                // The rail shows only on the unfiltered spells tab with more than 24 flat items,
                // headers included; with 24 or fewer it stays hidden.
                val sidebarEnabled = tab == 0 && !viewModel.isLevelFiltered() && index.totalItems > 24
                // Reserve extra room at the end of the list while the sidebar is shown.
                val sidebarWidthTarget by animateDpAsState(
                    targetValue = if (sidebarEnabled) Dimens.screenPadding + 6.dp else Dimens.screenPadding,
                    animationSpec = tween(durationMillis = 180),
                    label = "LibraryListEndPadding",
                )

                // The Box layers the rail and the button over the list and takes the remaining
                // column height through weight.
                Box(modifier = Modifier.weight(1f)) {
                    LazyColumn(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(start = Dimens.screenPadding, end = sidebarWidthTarget),
                        state = currentTab,
                        contentPadding = PaddingValues(top = Dimens.listTopPadding, bottom = Dimens.screenPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    ) {
                        // levelToIndex positions assume one header per level in ascending order,
                        // so they match this list only if libraryItems lays out groups that way.
                        libraryItems(
                            groups,
                            tab,
                            filter,
                            isCompact,
                            searchField,
                            viewModel,
                            scrollState,
                            onFilterClick,
                            selectedId,
                            selection,
                            onRetry,
                            onOpenCard,
                        )
                    }

                    // Fast-scroll rail floats over the right edge of the list.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = sidebarEnabled,
                        modifier =
                            Modifier
                                .align(Alignment.CenterEnd)
                                .fillMaxHeight(0.8f)
                                .padding(end = 2.dp, bottom = 72.dp)
                                .zIndex(2f),
                        enter =
                            fadeIn(animationSpec = tween(durationMillis = 140)) +
                                expandHorizontally(
                                    animationSpec = tween(durationMillis = 160),
                                    expandFrom = Alignment.End,
                                ),
                        exit =
                            fadeOut(animationSpec = tween(durationMillis = 160)) +
                                shrinkHorizontally(
                                    animationSpec = tween(durationMillis = 180),
                                    shrinkTowards = Alignment.End,
                                ),
                    ) {
                        // Receives the same list state and index as the list above, so the rail
                        // works on this page's scroll position.
                        FastScrollSidebar(listState = currentTab, index = index)
                    }

                    androidx.compose.animation.AnimatedVisibility(
                        visible = showScrollToTop.value,
                        modifier =
                            Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = Dimens.screenPadding, bottom = Dimens.screenPadding),
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // Shown only while the first visible item is past index 0; it receives the
                        // screen's coroutine scope and this page's list state.
                        ScrollToTopButton(scope = scope, listState = currentTab)
                    }
                }
            }
        }
    }
}
