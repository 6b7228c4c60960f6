package app.pointer

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import app.filter.ActionFilters
import app.model.ActionDetails
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The library screen's parts that BattleScreen calls: the content under the top bar runs the first commit's
// LibraryFilterPanel; the filter sheet, the details sheet and the grouped list rows are written here.

/** A scroll target the fast-scroll rail posts: item index and pixel offset inside it. */
data class ScrollRequest(val index: Int, val offset: Int)

/**
 * What each list row needs from the screen: a tap puts the tab's actions and the action's id into
 * [selectedActions] / [pickerSlot] (the details pager, OpenSpellLambda mode 1); a long tap opens
 * the action's own details ([onDetails]).
 */
class LibraryFilter(
    val selectedActions: MutableState<List<ActionEntity>>,
    val pickerSlot: MutableState<Long?>,
    val onDetails: (ActionEntity) -> Unit,
)

/**
 * The library tab under the top bar: the first commit's body (LibraryFilterPanel with FilterPanelContent2: tabs,
 * search, the add, favourites and filter buttons, the removable chips with "Сбросить всё", and the tab's list).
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
    attacks: List<ActionEntity>,
    custom: List<ActionEntity>,
    haptic: HapticFeedback,
    spells: List<ActionEntity>,
    characterId: Long?,
    expandedId: MutableState<Long?>,
    selectedActions: MutableState<List<ActionEntity>>,
    pickerSlot: MutableState<Long?>,
    showDetails: MutableState<Boolean>,
    detailsAction: MutableState<ActionDetails?>,
) {
    val filter = remember {
        mutableStateOf(
            LibraryFilter(selectedActions, pickerSlot) { action ->
                detailsAction.value = action
                showDetails.value = true
            },
        )
    }
    val scrollState = remember { mutableStateOf(androidx.compose.foundation.ScrollState(0)) }
    val selection = remember { mutableStateOf<LazyListState?>(null) }
    Column(Modifier.fillMaxSize().padding(padding)) {
        val panel = LibraryFilterPanel(
            viewModel, tabs, scope, listStates, isEdit, searchFocused as app.runtime.BoolState, onAdd as Function0<Any?>, imeVisible,
            showFilters as app.runtime.BoolState, filter as app.runtime.BoolState, scrollState as app.runtime.BoolState, haptic as support.Runnable2,
            selection as app.runtime.BoolState, characterId, expandedId as app.runtime.BoolState, selectedActions as app.runtime.BoolState,
            pickerSlot as app.runtime.BoolState,
        )
        panel.invoke(this, compose.standin.Compose.composer, 0)
    }
}

/**
 * The grouped list of one tab: a header per group (spells by level, attacks by group key,
 * homebrew by type), then its rows. In character mode ([characterId] set) each row adds or
 * removes the action for that character.
 */
fun LazyListScope.libraryItems(
    groups: Map<Int, List<ActionEntity>>,
    tab: Int,
    filter: State<LibraryFilter>,
    isCompact: Boolean,
    searchField: () -> Unit,
    viewModel: LibraryViewModel,
    scrollState: State<androidx.compose.foundation.ScrollState>,
    onFilterClick: MutableState<Boolean>,
    characterId: Long?,
    selection: State<LazyListState?>,
    onRetry: MutableState<Boolean>,
    onOpenCard: MutableState<Boolean>,
) {
    for ((key, actions) in groups.toSortedMap()) {
        item(key = "header_${tab}_$key", contentType = "header") { SectionHeader(groupTitle(tab, key, actions)) }
        for (action in actions) {
            item(key = action.id) { ActionRow(action, groups, viewModel, filter.value, characterId) }
        }
    }
}

/** A header's text: "Заговоры" or "N круг" on spells, the weapon category on attacks, the kind on homebrew. */
fun groupTitle(tab: Int, key: Int, actions: List<ActionEntity>): String = when (tab) {
    0 -> if (key == 0) "Заговоры" else "$key круг"
    2 -> when (ActionKind.entries.getOrNull(key)) {
        ActionKind.SPELL -> "Заклинания"
        ActionKind.ATTACK -> "Атаки"
        else -> "Способности"
    }
    else -> ActionFilters.weaponLabels.getOrNull(key) as String? ?: "Другое"
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionRow(action: ActionEntity, groups: Map<Int, List<ActionEntity>>, viewModel: LibraryViewModel, filter: LibraryFilter, characterId: Long?) {
    val favourites = viewModel.selected.collectAsState().value
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val isFavourite = action.id in favourites
    Row(
        Modifier.fillMaxWidth().combinedClickable(
            onLongClick = { filter.onDetails(action) },
            onClick = app.dice.OpenSpellLambda(action, groups, filter.selectedActions as runtime.BoolState, filter.pickerSlot as runtime.BoolState, 1) as () -> Unit,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(action.name)
            val details = listOfNotNull(
                if (action.type == ActionKind.SPELL) (if (action.level == 0) "Заговор" else "${action.level} круг") else null,
                action.school, action.damage, action.range,
            )
            if (details.isNotEmpty()) Text(details.joinToString(" · "))
        }
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = remember(isFavourite, action) { app.dice.FavoriteToggleLambda(isFavourite, action, viewModel, 1) } as () -> Unit) {
            Icon(
                if (isFavourite) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                contentDescription = if (isFavourite) "Убрать из избранного" else "В избранное",
            )
        }
        if (characterId != null) {
            val added = action.id in viewModel.pending.collectAsState().value
            IconButton(onClick = { scope.launch { viewModel.toggleAction(characterId, action) } }) {
                Icon(if (added) Icons.Default.Check else Icons.Default.Add, contentDescription = if (added) "Убрать" else "Добавить")
            }
        }
    }
}

/** The filter sheet of the current tab; "Показать N" closes it. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterSheet(viewModel: LibraryViewModel, resultCount: Int, onDismiss: () -> Unit) {
    val tab = viewModel.selectedTab.intValue
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Фильтры", Modifier.weight(1f))
                TextButton(onClick = { viewModel.clearAll() }) { Text("Сбросить всё") }
            }
            Text("Время накладывания")
            FlowRow {
                listOf("Действие", "Бонус", "Реакция").forEachIndexed { i, label ->
                    FilterChip(i + 1 in viewModel.selectedFilters.value, { viewModel.toggleAction(label) }, { Text(label) })
                }
            }
            if (tab == 0) {
                Text("Уровень")
                FlowRow {
                    for (level in 0..9) {
                        FilterChip(level in viewModel.selectedKind.value, { viewModel.toggleLevel(level) }, { Text(level.toString()) })
                    }
                }
                OptionChips("Класс", ActionFilters.classes, viewModel.schoolFilters)
                OptionChips("Школа магии", ActionFilters.schools, viewModel.classFilters)
                OptionChips("Тип урона", ActionFilters.damageTypes, viewModel.typeFilters)
                OptionChips("Эффект", ActionFilters.effects, viewModel.levelFilters)
                Text("Доступно персонажу")
                FlowRow {
                    for (character in viewModel.selectedIds.collectAsState().value) {
                        val selected = viewModel.selectedCharacterId.value == character.id
                        FilterChip(selected, { viewModel.selectedCharacterId.value = if (selected) null else character.id }, { Text(character.name) })
                    }
                }
            } else if (tab == 1) {
                OptionChips("Тип урона", ActionFilters.featureDamageTypes, viewModel.rangeFilters)
                OptionChips("Категория оружия", ActionFilters.categories, viewModel.tagFilters)
                @Suppress("UNCHECKED_CAST")
                OptionChips("Мастерство", ActionFilters.speedLabels as List<String>, viewModel.sourceFilters)
            } else {
                OptionChips("Класс", ActionFilters.classes, viewModel.ownerFilters)
            }
            Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text("Показать $resultCount") }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OptionChips(title: String, options: List<String>, state: MutableState<Set<String>>) {
    Text(title)
    FlowRow {
        for (option in options) {
            val selected = option in state.value
            FilterChip(selected, { state.value = if (selected) state.value - option else state.value + option }, { Text(option) })
        }
    }
}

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
    onEdit: (Int) -> Unit,
    onCopy: (Int) -> Unit,
    onCharacters: () -> Unit,
    onMessage: (String) -> Unit,
) {
    components.ActionPagerDialog(
        actionId, selectedIds, selected, characterId, onDismiss, onScrollTo,
        { onEdit(it.toInt()) }, { onCopy(it.toInt()) }, onMessage,
    )
}
