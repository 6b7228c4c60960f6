/*
 * Holds the action library's state in Compose states and coroutine flows, and derives each tab's
 * list from that state on demand. The loading callbacks fill the actions, the favourite ids and
 * the characters, while the filter and search methods replace the sets and the query.
 * actionsForTab reads all of these every time a tab's list is composed, so any change shows on the
 * next composition and applyFilters has nothing to do. Many getters return the same state objects
 * under the names different screens use, so every screen shares a single copy of each filter.
 * Messages go out through one shared flow that the screen collects.
 */
package app.pointer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filter.ActionEntityFilter
import app.filter.ActionFilters
import app.sync2.ContentSyncManager
import app.sync3.ActionRepository
import app.sync3.CharacterRepository
import app.sync3.FavoriteToggler
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The other names the library screens give this view model. */
typealias BattleViewModel = LibraryViewModel
/**
 * BattleViewModel, FilterViewModel and DiceSetKind all name this one class, so the battle screen,
 * the filter sheet and the panels can share a single instance.
 */
typealias FilterViewModel = LibraryViewModel
/** The message collector of the compiled BattleScreen (ZalteTecSyncJob). */
typealias EventCollector = StringEmitter

/** The casting-time filter's labels; a casting time's number is its index plus one. */
val castingTimeLabels = listOf("Действие", "Бонус", "Реакция")

/** Shows a short message (snackbar) on the screen collecting this flow. */
fun MutableSharedFlow<String>.show(message: String) {
    // tryEmit never suspends. With no collector the message is dropped, because the flow keeps no
    // replay. If collectors lag and the five extra buffer slots are full, tryEmit returns false
    // and the message is lost.
    tryEmit(message)
}

/**
 * The action library: tabs Заклинания (0), Атаки (1), Моё (2, homebrew and abilities), the search, the filter
 * sets, favourites, and in character mode the actions of one character.
 * Each filter set is one state; the Java callers reach it under the field names they use.
 */
class LibraryViewModel(
    val actionRepository: ActionRepository,
    val characterRepository: CharacterRepository,
    val favoriteRepository: FavoriteToggler,
    val syncManager: ContentSyncManager,
) : ViewModel() {

    // ─── data ───
    @JvmField val items: MutableState<List<ActionEntity>> = mutableStateOf(emptyList())
    /**
     * Becomes true in onActionsLoaded, and nothing in this class sets it back to false.
     */
    @JvmField val hasItems: MutableState<Boolean> = mutableStateOf(false)
    /** Ids of the favourite actions. */
    @JvmField val selected = MutableStateFlow<Set<Long>>(emptySet())
    /** All characters (the "Доступно персонажу" picker and "add to a character"). */
    @JvmField val selectedIds = MutableStateFlow<List<CharacterEntity>>(emptyList())
    /** Ids of the actions of the character in character mode. */
    @JvmField val pending = MutableStateFlow<Set<Long>>(emptySet())
    val characterState: MutableState<CharacterEntity?> = mutableStateOf(null)
    val updateDone: MutableState<Boolean> = mutableStateOf(false)
    /**
     * editMessages and events below return this same flow, so every collector sees the same
     * messages under whichever name it uses.
     */
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 5)
    /** BattleScreen listens here in character mode; the messages are the same stream. */
    val editMessages get() = messages
    /** The messages under the name the compiled BattleScreen collects them by (ZalteTecSyncJob). */
    val events get() = messages
    @JvmField var initialized = false

    // ─── tab and search ───
    val selectedTab = y0.a2_2(0)
    /**
     * Only search(text) and clearSearch write the query. clearAll leaves it alone, so "Сбросить
     * всё" keeps the search text.
     */
    @JvmField val searchText: MutableState<String> = mutableStateOf("")

    // ─── filters ───
    /** Casting times: 1 action, 2 bonus, 3 reaction. */
    @JvmField val selectedFilters: MutableState<Set<Int>> = mutableStateOf(emptySet())
    /** Spell levels 0..9. */
    @JvmField val selectedKind: MutableState<Set<Int>> = mutableStateOf(emptySet())
    /**
     * Every set is replaced as a whole (by the toggles, RemoveFilterAction, CharacterInfo.onApply
     * and clearAll), never changed in place, so each change is a new value that the state reports.
     */
    @JvmField val classFilters: MutableState<Set<String>> = mutableStateOf(emptySet()) // schools
    @JvmField val schoolFilters: MutableState<Set<String>> = mutableStateOf(emptySet()) // spell classes
    @JvmField val typeFilters: MutableState<Set<String>> = mutableStateOf(emptySet()) // spell damage
    @JvmField val levelFilters: MutableState<Set<String>> = mutableStateOf(emptySet()) // effects
    @JvmField val rangeFilters: MutableState<Set<String>> = mutableStateOf(emptySet()) // attack damage
    @JvmField val tagFilters: MutableState<Set<String>> = mutableStateOf(emptySet()) // weapon categories
    @JvmField val sourceFilters: MutableState<Set<String>> = mutableStateOf(emptySet()) // weapon masteries
    @JvmField val ownerFilters: MutableState<Set<String>> = mutableStateOf(emptySet()) // ability classes
    /** Favourites only. */
    @JvmField val filterVisible: MutableState<Boolean> = mutableStateOf(false)
    /** "Доступно персонажу": spells of this character's class. */
    val selectedCharacterId: MutableState<Long?> = mutableStateOf(null)

    // ─── names the screens use ───
    val isLoaded: MutableState<Boolean> get() = hasItems
    /**
     * isLoaded, dataLoaded and filtersEnabled hand out hasItems itself, so writing through any of
     * them writes hasItems.
     */
    val dataLoaded: MutableState<Boolean> get() = hasItems
    val filtersEnabled: MutableState<Boolean> get() = hasItems
    /**
     * tabSelection, tabIndex and currentPage all return selectedTab, so SyncPageEffect's write
     * through currentPage is what every reader of the tab sees.
     */
    val tabSelection get() = selectedTab
    val tabIndex get() = selectedTab
    val currentPage get() = selectedTab
    /**
     * actionIds returns pending (the character's action ids), while characters and options return
     * selectedIds (the character list).
     */
    val actionIds get() = pending
    val characters get() = selectedIds
    /** The filter sheet's names (SelectorScreensKt.showFilterSection): the characters offered and the one chosen. */
    val options get() = selectedIds
    val selectedId get() = selectedCharacterId
    val repository get() = actionRepository
    /**
     * These getters read the current value on every call, so a caller reading them during
     * composition is subscribed to the underlying state.
     */
    val query: String get() = searchText.value
    val searchQuery: String get() = searchText.value
    val favoritesOnly: Boolean get() = filterVisible.value
    val selectedActionTimes: Set<Int> get() = selectedFilters.value
    val actionTypes: Set<Int> get() = selectedFilters.value
    val selectedLevels: Set<Int> get() = selectedKind.value
    val levels: Set<Int> get() = selectedKind.value
    /**
     * Each pair follows what the set holds rather than its field name: selectedSchools and schools
     * read classFilters, and selectedClasses and classes read schoolFilters.
     */
    val selectedSchools: Set<String> get() = classFilters.value
    val schools: Set<String> get() = classFilters.value
    val selectedClasses: Set<String> get() = schoolFilters.value
    val classes: Set<String> get() = schoolFilters.value
    val selectedSpellDamage: Set<String> get() = typeFilters.value
    val damageTypes: Set<String> get() = typeFilters.value
    val selectedStatuses: Set<String> get() = levelFilters.value
    val conditions: Set<String> get() = levelFilters.value
    val selectedAttackDamage: Set<String> get() = rangeFilters.value
    val sources: Set<String> get() = rangeFilters.value
    val selectedWeaponCategories: Set<String> get() = tagFilters.value
    val components: Set<String> get() = tagFilters.value
    val selectedWeaponMasteries: Set<String> get() = sourceFilters.value
    val durations: Set<String> get() = sourceFilters.value
    val selectedAbilityClasses: Set<String> get() = ownerFilters.value
    val ranges: Set<String> get() = ownerFilters.value

    /**
     * currentFilters returns the casting-time numbers. selectedCastingTimes maps each number to
     * the label at index number minus one, so {1, 3} gives {Действие, Реакция}, and a number
     * outside 1..3 is dropped by getOrNull.
     */
    fun currentFilters(): Set<Int> = selectedFilters.value
    /** The casting times chosen, by their labels (the filter sheet's chips). */
    fun selectedCastingTimes(): Set<String> = selectedFilters.value.mapNotNull { castingTimeLabels.getOrNull(it - 1) }.toSet()
    fun selectedLevels(): Set<Int> = selectedKind.value
    fun selectedSchools(): Set<String> = classFilters.value
    fun selectedClasses(): Set<String> = schoolFilters.value
    fun selectedDamageTypes(): Set<String> = typeFilters.value
    fun selectedEffects(): Set<String> = levelFilters.value
    fun selectedAttackDamageTypes(): Set<String> = rangeFilters.value
    fun selectedWeaponCategories(): Set<String> = tagFilters.value
    fun selectedMasteries(): Set<String> = sourceFilters.value
    fun selectedAbilityClasses(): Set<String> = ownerFilters.value
    fun getTypeFilters(): Set<String> = typeFilters.value
    fun getLevelFilters(): Set<String> = levelFilters.value
    fun getSchoolFilters(): Set<String> = schoolFilters.value
    fun getClassFilters(): Set<String> = classFilters.value
    fun getRangeFilters(): Set<String> = rangeFilters.value
    fun getTagFilters(): Set<String> = tagFilters.value
    fun getSourceFilters(): Set<String> = sourceFilters.value
    fun getOwnerFilters(): Set<String> = ownerFilters.value
    fun isFilterVisible(): Boolean = filterVisible.value
    fun currentQuery(): String = searchText.value
    fun isLevelFiltered(): Boolean = selectedKind.value.isNotEmpty()

    /** How many filter values are chosen (the badge on the filter button). */
    val activeFilterCount: Int
        get() = selectedFilters.value.size + selectedKind.value.size + classFilters.value.size +
            schoolFilters.value.size + typeFilters.value.size + levelFilters.value.size +
            rangeFilters.value.size + tagFilters.value.size + sourceFilters.value.size +
            ownerFilters.value.size + (if (filterVisible.value) 1 else 0) +
            (if (selectedCharacterId.value != null) 1 else 0)

    /**
     * Trace: with levels {1, 2}, one school and favourites-only on, the count is 2 + 1 + 1 = 4, so
     * this returns true. The search text never counts toward it.
     */
    fun hasActiveFilters(): Boolean = activeFilterCount > 0

    // ─── names BattleScreen uses ───
    val state: MutableState<CharacterEntity?> get() = characterState
    /** BattleScreen's names for the favourite ids, the characters (the rows' menu) and the character's action ids. */
    val attacks get() = selected
    val custom get() = selectedIds
    val spells get() = pending
    // The keys BattleScreen reapplies the filters on: each filter set under the name it reads.
    val castingTimeFilter: Set<Int> get() = selectedFilters.value
    val levelFilter: Set<Int> get() = selectedKind.value
    val schoolFilter: Set<String> get() = classFilters.value
    val rangeFilter: Set<String> get() = rangeFilters.value
    val durationFilter: Set<String> get() = sourceFilters.value
    val concentrationOnly: Boolean get() = filterVisible.value
    val ritualOnly: Long? get() = selectedCharacterId.value
    val damageTypeFilter: Set<String> get() = typeFilters.value
    val saveFilter: Set<String> get() = levelFilters.value
    /**
     * Bundles schoolFilters, tagFilters and ownerFilters into one list, so a key built from it
     * changes when any of the three changes.
     */
    val sortOrder: List<Set<String>> get() = listOf(schoolFilters.value, tagFilters.value, ownerFilters.value)

    /** The tabs' lists follow the filters as they are composed ([actionsForTab]); nothing is kept between. */
    fun applyFilters() {}

    /**
     * Calling search with no argument only reaches the empty applyFilters; search(text) below is
     * the one that changes the query.
     */
    fun search() = applyFilters()

    // ─── changes ───
    fun search(text: String) {
        searchText.value = text
    }

    fun clearSearch() {
        searchText.value = ""
    }

    /** Toggles a casting time by its label ("Действие", "Бонус", "Реакция") or its number. */
    fun toggleAction(value: Any?) {
        // Trace: "Бонус" has index 1 and becomes 2, while an unknown label gives -1, takeIf turns
        // that into null and the method returns without a change. An Int is stored unchecked, so 7
        // would be counted by activeFilterCount but never matched by matchesActionTime or shown by
        // selectedCastingTimes.
        val time = when (value) {
            is Int -> value
            is String -> castingTimeLabels.indexOf(value).takeIf { it >= 0 }?.plus(1) ?: return
            else -> return
        }
        selectedFilters.value = toggled(selectedFilters.value, time)
    }

    /** Toggles a level; null (the level grid's "Все") clears the levels. */
    fun toggleLevel(level: Int?) {
        // Trace: toggleLevel(3) turns {1} into {1, 3}, and a second toggleLevel(3) turns it back
        // into {1}.
        selectedKind.value = if (level == null) emptySet() else toggled(selectedKind.value, level)
    }

    fun toggleFavoritesOnly() {
        filterVisible.value = !filterVisible.value
    }

    /** "Сбросить всё": every filter back to none; the search stays. */
    fun clearAll() {
        // Clears everything activeFilterCount counts: both Int sets, the eight String sets,
        // favourites-only and the chosen character, so the count returns to 0.
        selectedFilters.value = emptySet()
        selectedKind.value = emptySet()
        for (state in listOf(classFilters, schoolFilters, typeFilters, levelFilters, rangeFilters, tagFilters, sourceFilters, ownerFilters)) {
            state.value = emptySet()
        }
        filterVisible.value = false
        selectedCharacterId.value = null
    }

    /**
     * resetFilters and resetFilterSelections run the same reset under two more names.
     */
    fun resetFilters() = clearAll()

    fun resetFilterSelections() = clearAll()

    // ─── loading ───
    fun onActionsLoaded(actions: List<ActionEntity>) {
        // Replaces the whole list, and hasItems turns true even when the list is empty.
        items.value = actions
        hasItems.value = true
        applyFilters()
    }

    fun onFavoritesLoaded(ids: List<Long>) {
        // Duplicate ids collapse into one entry. Favourites-only filtering and the row hearts both
        // read this set.
        selected.value = ids.toSet()
        applyFilters()
    }

    fun onCharactersLoaded(list: List<CharacterEntity>) {
        selectedIds.value = list
    }

    /**
     * Starts the library once (CharacterLoadJob's setup): the tab asked for, the action, favourite and character
     * lists, the content update, and in character mode ([characterId] not null) that character and its action ids.
     */
    fun load(characterId: Long?, tab: Int) {
        // Each call launches another job on viewModelScope, and that scope cancels the job when
        // the view model is cleared.
        viewModelScope.launch(block = CharacterLoadJob(this, characterId, tab, null))
    }

    /** Marks or unmarks a favourite; true when it became one. */
    suspend fun toggleFavorite(actionId: Long): Boolean = favoriteRepository.toggleFavorite(actionId)

    /** In character mode: adds the action to the character, or removes it when it is there. */
    suspend fun toggleAction(characterId: Long, action: ActionEntity) {
        // Whether to add or remove is decided from pending before the repository call, and pending
        // is not changed here. Until pending is refreshed, a second call takes the same branch
        // again.
        val added = action.id in pending.value
        if (added) {
            actionRepository.removeActionFromCharacter(characterId, action.id)
        } else {
            actionRepository.addActionToCharacter(characterId, action.id)
        }
        // Trace: for an action named «Огненный шар» that is already in pending, the message reads
        // «Огненный шар» удалено.
        messages.show("«${action.name}» ${if (added) "удалено" else "добавлено"}")
    }

    // ─── the lists ───
    /** The actions of [tab] that pass the search and every filter. */
    fun actionsForTab(tab: Int): List<ActionEntity> {
        // items, the query and the favourite ids are read once at the start, and the other states
        // are read inside. Called during composition, every one of them becomes a dependency of
        // the caller.
        val all = items.value
        val query = searchText.value
        val favourites = selected.value
        // Tab 2 keeps homebrew actions and abilities. Only the name search, the casting times,
        // ownerFilters and favourites-only apply there; levels, the other sets and the chosen
        // character are ignored.
        if (tab == 2) {
            // byClass is applied to each action as a predicate built from the ability-class set,
            // with the arguments given here.
            val byClass = ActionEntityFilter(ownerFilters.value, ActionKind.ABILITY, 4)
            return all.filter { action ->
                (action.isHomebrew || action.type == ActionKind.ABILITY) &&
                    (query.isBlank() || action.name.contains(query, ignoreCase = true)) &&
                    matchesActionTime(action) && byClass(action) &&
                    (!filterVisible.value || action.id in favourites)
            }
        }
        // Any tab other than 1 or 2 lists spells, so both tab 0 and an unknown index give spells.
        val kind = if (tab == 1) ActionKind.ATTACK else ActionKind.SPELL
        // The character chosen in the sheet is looked up among the loaded characters. An id that
        // matches none of them leaves characterClass null, and the list is then not narrowed.
        val characterClass = selectedCharacterId.value?.let { id -> selectedIds.value.firstOrNull { it.id == id } }?.className
        // Homebrew actions are removed first, so they appear only on tab 2. The 0 and the sets are
        // passed by position in filterActions' parameter order.
        @Suppress("UNCHECKED_CAST")
        val found = ActionFilters.filterActions(
            all.filter { !it.isHomebrew },
            kind,
            0,
            selectedFilters.value,
            selectedKind.value,
            query,
            classFilters.value,
            schoolFilters.value,
            rangeFilters.value,
            tagFilters.value,
            sourceFilters.value,
            ownerFilters.value,
            typeFilters.value,
            levelFilters.value,
            filterVisible.value,
            favourites,
        ) as List<ActionEntity>
        if (characterClass == null) return found
        // Narrows the already filtered list to the character's class with a second
        // ActionEntityFilter built from that class alone.
        val byClass = ActionEntityFilter(setOf(characterClass), kind, 0)
        return found.filter { byClass(it) }
    }

    fun filteredActions(tab: Int): List<ActionEntity> = actionsForTab(tab)

    private fun matchesActionTime(action: ActionEntity): Boolean {
        val times = selectedFilters.value
        // With no casting time chosen, every action passes. Chosen times are combined with "or",
        // and time 1 also accepts FREE, so {1, 3} keeps actions, free actions and reactions.
        if (times.isEmpty()) return true
        return times.any { time ->
            when (time) {
                1 -> action.actionType == ActionCategory.ACTION || action.actionType == ActionCategory.FREE
                2 -> action.actionType == ActionCategory.BONUS
                3 -> action.actionType == ActionCategory.REACTION
                else -> false
            }
        }
    }

    /**
     * Removes value when it is present and adds it otherwise, always returning a new set and
     * leaving the original untouched.
     */
    private fun <T> toggled(set: Set<T>, value: T): Set<T> = if (value in set) set - value else set + value
}
