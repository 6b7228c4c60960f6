package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import app.pointer.FastScrollBar
import app.pointer.SpellFastScrollIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The spells tab's level fast-scroll rail (BattleScreenKt's FastScrollBar). */
@Composable
fun FastScrollSidebar(listState: LazyListState, index: SpellFastScrollIndex) = FastScrollBar(listState, index)

/** Scrolls the list back to its first item. */
@Composable
fun ScrollToTopButton(scope: CoroutineScope, listState: LazyListState) {
    FloatingActionButton(onClick = { scope.launch { listState.animateScrollToItem(0) } }) {
        Icon(Icons.Default.KeyboardArrowUp, contentDescription = "Наверх")
    }
}
