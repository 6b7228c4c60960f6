package app.pointer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Records the newly selected item and resets the scroll position of the lists on a real change.
 * Does nothing while filters are disabled.
 */
suspend fun FilterSelectionSync(
    viewModel: LibraryViewModel,
    itemId: String?,
    state: List<LazyListState>,
    selectedId: MutableState<String?>,
) {
    if (!viewModel.filtersEnabled.value) return
    val previous = selectedId.value
    selectedId.value = itemId
    // Scroll every list back to the top once the selection actually changes
    if (previous != null && previous != itemId) {
        state.forEach { filter ->
            filter.scrollToItem(0)
        }
    }
}
