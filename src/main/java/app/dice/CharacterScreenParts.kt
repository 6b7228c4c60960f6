/*
 * Gives the character screen's pager and search pieces names in this package and defines two small
 * behaviours. SelectPageEffect is a Function2Impl job that calls setPageCount with its page when
 * launched. CharacterScreenPanels is a three-argument lambda whose kind chooses which panel it
 * composes. The panels share state only through what they capture: the view model's
 * castingTimeFilter for the chips, and the undo states for the bar.
 */
package app.dice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

/** The character screen's pager page count: one page per tab. */
typealias PageCountProvider = pager.ListLambda

/** The character screen's pager page key and its overlay's slide offset: the value itself. */
typealias Runnable2 = pager.PagerKeyLambda

/** A tab tap on the character screen: the pager scrolls to that page. */
typealias TabClickHandler = pager.PagerScrollLambda

/** The character screen's stored tab, clamped to the tabs there are, selected (setPageCount). */
class SelectPageEffect(val viewModel: CardFilterViewModel, val page: Int, val completion: Any?) : Function2Impl(2) {
    /**
     * Whatever setPageCount returns becomes the job's result, which Function2Impl.invoke discards.
     */
    override suspend fun invokeSuspend(result: Any?): Any? = viewModel.setPageCount(page)
}

/** The character screen's search field (kind 0: the typed text is the view model's search): ZalteTecCallbacks. */
internal typealias SearchQueryHandler = ZalteTecCallbacks

/** The character screen's pager page (CharacterScreenContent2's pager content): the first commit's ActionListContent. */
typealias ComposeContentRenderer2 = ActionListContent

/**
 * The character screen's panels (CharacterScreenContent2 imports this class as ComposeLambdaDispatcher, a name the
 * built app.ui.actions.ComposeLambdaDispatcher holds with other kinds): kind 4 the filter panel under the search row
 * ([captured] the view model, [second] the action-cost sections: a chip each sets the action-time filter to that
 * section, a second tap clears it); kind 5 the undo bar over the list ([captured] the pending UndoState, [second] its
 * timer job).
 */
class CharacterScreenPanels(val captured: Any?, val kind: Int, val second: Any?) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // captured and second are cast per kind, so a kind handed the other kind's values throws
        // ClassCastException; kinds other than 4 and 5 compose nothing.
        when (kind) {
            4 -> {
                val viewModel = captured as CardFilterViewModel
                val mode = viewModel.castingTimeFilter
                // Chip i stands for filter value i + 1, which leaves 0 for no filter. With three
                // sections, tapping the second chip sets 2, tapping it again sets 0, and tapping
                // the third instead sets 3, so at most one chip is selected.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    (second as List<String>).forEachIndexed { index, label ->
                        FilterChip(mode.intValue == index + 1, { mode.intValue = if (mode.intValue == index + 1) 0 else index + 1 }, { Text(label) })
                    }
                }
            }
            // Kind 5 reuses UndoSnackbar, so its bar shows the captured offer and its "Отменить"
            // the same way the character screen's does.
            5 -> UndoSnackbar(captured as MutableState<Any?>, second as MutableState<*>)
        }
        return Unit
    }
}
