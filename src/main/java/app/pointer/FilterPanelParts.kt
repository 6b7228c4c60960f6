/*
 * Small function objects that the library tab's filter panel hands to its buttons, chips, search
 * field, pager and effects. Most of them hold the LibraryViewModel plus a kind number, and on a
 * call they either change one of its states or emit an icon or text. Because the view model's
 * lists are derived while composing, these writes alone are enough to change what is shown.
 * PageContent adapts LibraryListContent to the pager's four-argument page form. Two suspend
 * effects keep currentPage equal to the pager's page and reapply the filters whenever the filter
 * key changes, scrolling every tab's list back to its top except on the first application.
 */
package app.pointer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import app.dice.Function2Impl

// The library tab's small lambdas that FilterPanelContent2 builds (its bodies were not kept), written from their
// callers: chip removals, the two icon buttons with the filter count badge, the search change, and the effects
// that keep the pager and the view model's tab in step and reapply the filters.

/** A removable chip of the library tab (the first commit's ActiveLibraryFilter): its label and its removal. */
typealias FilterChipItem = ActiveLibraryFilter

/**
 * Returns the chip's onRemove itself, so invoking onClick runs exactly the same removal.
 */
val ActiveLibraryFilter.onClick: l9.a_2 get() = onRemove as l9.a_2

/** The library's pager page (the tab's grouped list): LibraryListContent, called as the pager calls a page (scope, page, composer, changed). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun PageContent(
    viewModel: LibraryViewModel, onAdd: l9.a_2, listStates: List<*>, filter: y0.x3_2, isCompact: Boolean,
    scrollState: y0.x3_2, haptic: z1.a_2, selection: y0.x3_2, characterId: Long?, onFilterClick: y0.s1_2,
    onRetry: y0.s1_2, onOpenCard: y0.s1_2, scope: x9.c0_2,
): (Any?, Any?, Any?, Any?) -> Any? {
    // LibraryListContent is built once, outside the returned lambda, so every page the pager draws
    // reuses this one content function.
    val content = LibraryListContent(
        viewModel, { onAdd.invoke() }, listStates as List<LazyListState>, filter as androidx.compose.runtime.State<LibraryFilter>,
        isCompact, scrollState as androidx.compose.runtime.State<androidx.compose.foundation.ScrollState>,
        haptic as androidx.compose.ui.hapticfeedback.HapticFeedback, selection as androidx.compose.runtime.State<LazyListState?>, characterId,
        onFilterClick as androidx.compose.runtime.MutableState<Boolean>, onRetry as androidx.compose.runtime.MutableState<Boolean>,
        onOpenCard as androidx.compose.runtime.MutableState<Boolean>, scope as kotlinx.coroutines.CoroutineScope,
    )
    // The last two arguments are ignored. The page argument must be an Int, and the pager scope
    // must be a PagerScope, for the casts to succeed.
    return { pagerScope, page, _, _ -> content(pagerScope as androidx.compose.foundation.pager.PagerScope, page as Int) }
}

/** The search field's change: the view model's query. */
class ViewModelStringAction(val viewModel: LibraryViewModel, val kind: Int) : (Any?) -> Any? {
    /**
     * Each change of the text replaces the whole query; actionsForTab picks it up the next time a
     * list is composed.
     */
    override fun invoke(text: Any?): Any? = viewModel.search(text as String)
}

/** 0 the favourites button and 2 its chip: favourites only on or off; 1, 3, 4 remove a casting time; 5 the levels. */
class ViewModelAction(val viewModel: LibraryViewModel, val kind: Int) : () -> Any? {
    /**
     * Kinds 1, 3 and 4 toggle casting times 1, 2 and 3 (Действие, Бонус, Реакция). A toggle also
     * adds the time back if it is not currently chosen. Any kind other than 0 to 4, such as 5,
     * clears every level.
     */
    override fun invoke(): Any? = when (kind) {
        0, 2 -> viewModel.toggleFavoritesOnly()
        1 -> viewModel.toggleAction(1)
        3 -> viewModel.toggleAction(2)
        4 -> viewModel.toggleAction(3)
        else -> viewModel.selectedKind.value = emptySet()
    }
}

/** Removes [value] from one filter set, numbered as FilterPanelContent2's chips number them. */
class RemoveFilterAction(val viewModel: LibraryViewModel, val value: String, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The kind picks the set: 0 to 6 are listed here, and 7 or any other number falls to
        // ownerFilters.
        val state = when (kind) {
            0 -> viewModel.typeFilters
            1 -> viewModel.levelFilters
            2 -> viewModel.schoolFilters
            3 -> viewModel.classFilters
            4 -> viewModel.rangeFilters
            5 -> viewModel.tagFilters
            6 -> viewModel.sourceFilters
            else -> viewModel.ownerFilters
        }
        // Assigns a new set without the value, so the state reports a change. Removing a value
        // that is not in the set yields an equal set and changes nothing.
        state.value = state.value - value
        return Unit
    }
}

/** The header's icons: 0 favourites, 1 the filters, 2 the badge's count of chosen filter values. */
class ViewModelContent(val viewModel: LibraryViewModel, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Reading favoritesOnly and activeFilterCount while composing subscribes this slot to
        // those states, so the heart fills and the badge count (for example 4) update on their
        // own.
        when (kind) {
            0 -> Icon(if (viewModel.favoritesOnly) Icons.Default.Favorite else Icons.Default.FavoriteBorder, contentDescription = "Избранное")
            1 -> Icon(s0.j.a(), contentDescription = "Фильтры")
            else -> Text(viewModel.activeFilterCount.toString())
        }
        return Unit
    }
}

/** The chip row's reset button. */
object FilterComposableSingletons {
    @JvmField val resetButtonContent: (Any?, Any?) -> Any? = { _, _ -> Text("Сбросить всё") }
}

/** Keeps the view model's tab inside the tabs there are. */
class SyncPageEffect(val viewModel: LibraryViewModel, val page: Int, completion: Any?) : Function2Impl(2) {
    override suspend fun invokeSuspend(result: Any?): Any? {
        // Copies the pager's page into currentPage, which is selectedTab, and skips the write when
        // they already match, so no state change is made needlessly.
        if (viewModel.currentPage.intValue != page) viewModel.currentPage.intValue = page
        return Unit
    }
}

/**
 * Once loaded, and after each change of the chosen filters ([key]), reapplies them and brings each tab's list back
 * to its top; [applied] keeps the key last applied.
 */
class ApplyFiltersEffect(
    val viewModel: LibraryViewModel, val key: String, val listStates: List<*>, val applied: y0.s1_2, completion: Any?,
) : Function2Impl(2) {
    override suspend fun invokeSuspend(result: Any?): Any? {
        // Trace: applied starts as "", key "a" is applied with no scrolling, key "b" is applied
        // and then each list scrolls to item 0 in turn, and a repeat of "b" returns at once. A key
        // equal to "" is never applied. Every element of listStates must be a LazyListState.
        if (applied.getValue() == key) return Unit
        val first = applied.getValue() == ""
        applied.setValue(key)
        viewModel.applyFilters()
        if (!first) for (state in listStates) (state as LazyListState).scrollToItem(0)
        return Unit
    }
}

/** The library's list collectors (ListStateCollector) under the name CharacterLoadJob gives them. */
typealias ViewModelCollector = ListStateCollector

/** The library's content update, started with the view model's other jobs (CharacterLoadJob's setup). */
class ViewModelObserver(val viewModel: LibraryViewModel, completion: Any?) : Function2Impl(2) {
    override suspend fun invokeSuspend(result: Any?): Any? {
        // Runs contentSyncLambda with the view model inside whatever coroutine launched this job,
        // and always returns Unit.
        contentSyncLambda(viewModel)
        return Unit
    }
}
