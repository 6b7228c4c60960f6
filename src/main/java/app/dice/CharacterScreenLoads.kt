@file:JvmName("CharacterScreenLoads")

package app.dice

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The jobs of CardFilterViewModel's load and saveFilters (the character screen). */

/** Keeps [CardFilterViewModel.character] on character [id] (null while the row is gone). */
fun observeCharacter(viewModel: CardFilterViewModel, id: Long): Job = viewModel.viewModelScope.launch {
    viewModel.repository.characterDao.observeCharacterById(id).collect { viewModel.character.value = it }
}

/** Keeps the filters' source list on the character's actions and the selected tab's actions current. */
fun observeActions(viewModel: CardFilterViewModel, id: Long): Job = viewModel.viewModelScope.launch {
    viewModel.settings.characterActionDao.getActionsForCharacter(id).collect {
        viewModel.entries.value = it
        viewModel.refreshActions()
    }
}

/** Writes the tab, the order and each filter under "character_filters" in the app's preferences file. */
fun saveFilters(viewModel: CardFilterViewModel): Job = viewModel.viewModelScope.launch(Dispatchers.IO) {
    val filters = listOf(
        viewModel.pageCount.intValue, viewModel.sortMode.intValue, viewModel.pendingCount.intValue,
        viewModel.getSelectedTags().joinToString(","), viewModel.spellFilter.value, viewModel.rangeFilter.value,
        viewModel.classFilter.value, viewModel.schoolFilter.value, viewModel.sourceFilter.value,
        viewModel.keywordFilter.value, viewModel.rulesFilter.value, viewModel.isHomebrewOnly(),
    ).joinToString(";") { it?.toString() ?: "" }
    viewModel.repository.context.getSharedPreferences("action_deck_prefs", Context.MODE_PRIVATE)
        .edit().putString("character_filters", filters).apply()
}
