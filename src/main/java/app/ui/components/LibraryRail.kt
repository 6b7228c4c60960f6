/*
 * Provides two composables for the library list. The first passes the list state and level index
 * to FastScrollBar. The second builds a MergedFunction3 of kind 10 and invokes it in the current
 * composition.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.pointer.FastScrollBar
import app.pointer.SpellFastScrollIndex
import app.ui.actions.MergedFunction3
import kotlinx.coroutines.CoroutineScope

/** The spells tab's level fast-scroll rail (BattleScreenKt's FastScrollBar). */
@Composable
fun FastScrollSidebar(listState: LazyListState, index: SpellFastScrollIndex) = FastScrollBar(listState, index)

/** The list's "Наверх" button: the first commit's FAB, MergedFunction3 kind 10, scrolling [listState] back to its first item. */
@Composable
fun ScrollToTopButton(scope: CoroutineScope, listState: LazyListState) {
    // A new MergedFunction3 is built on each recomposition, and changed 0 passes no stability
    // flags.
    MergedFunction3(scope, 10, listState).invoke(null, currentComposer, 0)
}
