package app.ui.actions

/**
 * What ComposeLambdaDispatcher kinds 8 and 18 read from two classes of other areas that are not in the build yet:
 * app.dice.CardFilterViewModel (hasActiveFilters) and app.pointer.ActiveLibraryFilter (label). Its imports name these
 * for now; when those classes are in, its two import lines go back to them (and these two go).
 */
interface ActiveFiltersSource {
    fun hasActiveFilters(): Boolean
}

interface LabeledFilterChip {
    val label: String
}
