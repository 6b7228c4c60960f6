/*
 * Binds CardFilterViewModel to its loaders and storage through extensions. The repository getters
 * expose its repository and settings fields, and the load callbacks push loaded rows into its
 * states. usageTracker points at CharacterUsage for analytics, and saveFilters persists the filter
 * state. onActionsLoaded must assign entries before refreshActions runs. JvmName sets the facade
 * class these top-level members compile into.
 */
@file:JvmName("CharacterScreenLoads")

package app.dice

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.sync3.ActionRepository
import app.sync3.CharacterRepository
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * CardFilterViewModel's saveFilters job, and the names its first-commit load (CachePrefetchJob kind 0, ActionDataLoader)
 * reads it by.
 */

val CardFilterViewModel.characterRepository: CharacterRepository get() = repository
val CardFilterViewModel.actionRepository: ActionRepository get() = settings

/** Keeps [CardFilterViewModel.character] on the loaded character (null while the row is gone). */
fun CardFilterViewModel.onCharacterLoaded(loaded: CharacterEntity?) {
    character.value = loaded
}

/** Keeps the filters' source list on the character's actions and the selected tab's actions current. */
fun CardFilterViewModel.onActionsLoaded(loaded: List<ActionEntity>) {
    entries.value = loaded
    // Runs after entries is replaced, so the refreshed actions come from the new list.
    refreshActions()
}

/** Where the character screen reports a character opened: the app's analytics. */
val CardFilterViewModel.usageTracker: CharacterUsage get() = CharacterUsage

object CharacterUsage {
    /**
     * Each call builds a new one-entry map with the id under "character_id".
     */
    fun recordOpened(characterId: Long) = analytics.Analytics.logEvent("character_opened", mapOf("character_id" to characterId))
}

/** Writes the tab, the order and each filter under "character_filters" in the app's preferences file. */
fun saveFilters(viewModel: CardFilterViewModel): Job = viewModel.viewModelScope.launch(Dispatchers.IO) {
    // Twelve values in a fixed order, with nulls as empty text and tags comma-joined inside one
    // field. For example, tab 1, sort 0, count 3, tags a and b, seven null filters and homebrew
    // false give "1;0;3;a,b;;;;;;;;false".
    val filters = listOf(
        viewModel.pageCount.intValue, viewModel.sortMode.intValue, viewModel.pendingCount.intValue,
        viewModel.getSelectedTags().joinToString(","), viewModel.spellFilter.value, viewModel.rangeFilter.value,
        viewModel.classFilter.value, viewModel.schoolFilter.value, viewModel.sourceFilter.value,
        viewModel.keywordFilter.value, viewModel.rulesFilter.value, viewModel.isHomebrewOnly(),
    ).joinToString(";") { it?.toString() ?: "" }
    // apply() updates the in-memory preferences at once and writes the file in the background.
    viewModel.repository.context.getSharedPreferences("action_deck_prefs", Context.MODE_PRIVATE)
        .edit().putString("character_filters", filters).apply()
}
