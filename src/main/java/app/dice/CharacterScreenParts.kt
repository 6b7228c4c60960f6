package app.dice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.actions2.IntegerStepperLambda
import app.ui.common.CursorUtil
import com.zaltetec.app.data.model.ActionEntity
import kotlinx.coroutines.CoroutineScope
import theme.ColorsCompositionLocals.LocalColorPalette

/** The character screen's pager page count: one page per tab. */
typealias PageCountProvider = pager.ListLambda

/** The character screen's pager page key and its overlay's slide offset: the value itself. */
typealias Runnable2 = pager.PagerKeyLambda

/** A tab tap on the character screen: the pager scrolls to that page. */
typealias TabClickHandler = pager.PagerScrollLambda

/** The character screen's stored tab, clamped to the tabs there are, selected (setPageCount). */
class SelectPageEffect(val viewModel: CardFilterViewModel, val page: Int, val completion: Any?) : Function2Impl(2) {
    override suspend fun invokeSuspend(result: Any?): Any? = viewModel.setPageCount(page)
}

/** The character screen's search field (kind 0): the typed text is the view model's search. */
class SearchQueryHandler(val viewModel: CardFilterViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        viewModel.searchText.value = text
        return Unit
    }
}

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
        when (kind) {
            4 -> {
                val viewModel = captured as CardFilterViewModel
                val mode = viewModel.castingTimeFilter
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    (second as List<String>).forEachIndexed { index, label ->
                        FilterChip(mode.intValue == index + 1, { mode.intValue = if (mode.intValue == index + 1) 0 else index + 1 }, { Text(label) })
                    }
                }
            }
            5 -> UndoSnackbar(captured as MutableState<Any?>, second as MutableState<*>)
        }
        return Unit
    }
}

/**
 * The character screen's pager page (CharacterScreenContent2's page content, the same eleven values as the first
 * commit's app/dice/ActionListContent.java, whose rows, HeaderSectionLambda, are still out): tab [page]'s actions after
 * the filters, under the action-cost sections, each opening the details pager on the tab's actions ([selectState],
 * [onSelect]) and with "Убрать" (DeleteActionLambda: [levelState] the hidden id, [typeState] the offer's timer,
 * [expandState] the undo offer), or the tab's empty state, whose button adds from the library ([navigator] with the tab).
 */
class ComposeContentRenderer2(
    val source: CardFilterViewModel, val navigator: Function1<*, *>, val tabs: List<*>, val cacheState: y0.x3_2, val theme: z1.a_2,
    val scope: CoroutineScope, val levelState: y0.s1_2, val typeState: y0.s1_2, val expandState: y0.s1_2, val selectState: y0.s1_2,
    val onSelect: y0.s1_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pagerScope: Any?, pageArg: Any?, composer: Any?, changed: Any?): Any? {
        val page = pageArg as Int
        val colors = LocalColorPalette.current
        val entries = (source.buildFilteredEntries(page) as List<ActionEntity>).filter { it.id != levelState.value }
        if (entries.isEmpty()) {
            CursorUtil(if (page == 2) "✦" else "📋", if (page == 2) "Нет Homebrew" else "Нет действий",
                if (page == 2) "Добавить Homebrew" else "Добавить из библиотеки", IntegerStepperLambda(navigator, page, 1) as () -> Unit)
            return Unit
        }
        val sections = listOf("Действие", "Бонус", "Реакция")
        val groups = entries.groupBy { it.actionType.ordinal }
        val rest = entries.filter { it.actionType.ordinal >= sections.size }
        val ordered = sections.indices.flatMap { groups[it].orEmpty() } + rest
        LazyColumn(Modifier.fillMaxSize(), state = tabs[page] as LazyListState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (index in 0..sections.size) {
                val group = if (index < sections.size) groups[index].orEmpty() else rest
                if (group.isNotEmpty() && index < sections.size) item { Text(sections[index], color = colors.textMuted) }
                items(group) { action ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        ActionRow(action.id, action.name, -1L, { selectState.value = ordered; onSelect.value = action.id }, {})
                        IconButton(onClick = DeleteActionLambda(action, source, levelState as runtime.BoolState, theme as haptics.Runnable2, scope,
                            typeState as runtime.BoolState, expandState as runtime.BoolState) as () -> Unit) { Icon(Icons.Filled.Close, "Убрать «${action.name}»") }
                    }
                }
            }
        }
        return Unit
    }
}
