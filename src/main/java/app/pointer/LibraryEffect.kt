/*
 * Runs one screen side effect chosen by stage: syncing the selected tab to step, logging a delayed
 * search analytics event, or collecting action, favorite or character flows from repository DAOs
 * into the view model. Stages 2 and above stay suspended in collect until the flow completes or
 * the coroutine is cancelled, so the caller's scope decides when they end.
 */
package app.pointer

import app.analytics.Analytics
import kotlinx.coroutines.delay

/** Coroutine bodies run by the library screen, one per [stage]. */
internal class LibraryEffect(private val stage: Int, private val viewModel: LibraryViewModel, private val step: Int) {
    suspend fun run() {
        when (stage) {
            0 -> {
                // Writing only on a difference avoids a redundant state write when the tab already
                // matches step.
                if (viewModel.selectedTab.intValue != step) {
                    viewModel.selectedTab.intValue = step
                }
            }
            1 -> {
                // A blank query logs nothing and skips the delay.
                if (viewModel.currentQuery().isBlank()) {
                    return
                }
                // Log the search only after a short pause.
                delay(700L)
                val screen = "screen" to "library"
                // The tab is read after the delay, so the event carries the tab current at logging
                // time; cancellation during the delay drops the event, and any tab other than 0 or
                // 1 is logged as hidden.
                val tabName = when (viewModel.selectedTab.intValue) {
                    0 -> "spells"
                    1 -> "attacks"
                    else -> "hidden"
                }
                Analytics.logEvent("search_used", mapOf(screen, "tab" to tabName))
            }
            2 -> {
                viewModel.actionRepository.dao.getAllActions().collect { actions ->
                    viewModel.onActionsLoaded(actions)
                }
            }
            3 -> {
                viewModel.favoriteRepository.dao.getAllFavoriteIds().collect { favoriteIds ->
                    viewModel.onFavoritesLoaded(favoriteIds)
                }
            }
            else -> {
                // Any stage outside 0 to 3, negative ones included, collects characters.
                viewModel.characterRepository.dao.getAllCharacters().collect { characters ->
                    viewModel.onCharactersLoaded(characters)
                }
            }
        }
    }
}
