package app.dice

import analytics.Analytics

/** Selects page [label] unless it is already selected. */
suspend fun CardFilterViewModel.setPageCount(label: Int) {
    if (pageCount.intValue != label) pageCount.intValue = label
}

/** Logs a search_used event for the current tab after a short delay; skipped for a blank query. */
suspend fun CardFilterViewModel.trackSearchUsed() {
    // Reads the query before the delay, so the blank check uses the text as it was when called.
    val query = getSearchText()
    if (query.isBlank()) return
    kotlinx.coroutines.delay(700L)
    // The tab is read after the delay, so it reflects the page selected by then; indexes beyond 2
    // log as hidden.
    val tab = when (pageCount.intValue) {
        0 -> "spells"
        1 -> "attacks"
        2 -> "homebrew"
        else -> "hidden"
    }
    Analytics.track(
        "search_used",
        mapOf("screen" to "character", "tab" to tab),
    )
}

/**
 * Suspends for as long as the favorites flow keeps emitting, replacing favoriteIds on every
 * emission.
 */
suspend fun CardFilterViewModel.collectFavoriteIds() {
    preferences.dao.getAllFavoriteIds()
        .collect { ids -> allowedIds.value = ids.toSet() }
}
