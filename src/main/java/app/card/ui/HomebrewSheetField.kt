package app.card.ui

/**
 * Empty selected with multiple false means nothing is chosen. The callback receives the whole new
 * selection set, not a single change.
 */
data class HomebrewSheetField(
    val title: String,
    val options: List<String>,
    val selected: Set<String> = emptySet(),
    val multiple: Boolean = false,
    val allowCustom: Boolean = false,
    val onSelectionChanged: (Set<String>) -> Unit,
) {
    /** allowCustom and multiple under the names ContentScreenLambda kind 1 reads (a free-text row; a "Готово" button). */
    val canShowFreeText: Boolean get() = allowCustom
    val showFreeTextInput: Boolean get() = multiple
    val key: String get() = title
    val tags: Set<String> get() = selected
}
