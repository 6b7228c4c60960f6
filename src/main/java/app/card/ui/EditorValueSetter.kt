package app.card.ui

/** The editor's field handler (FilterValueHandler), as CardScreenContent names it. */
typealias EditorValueSetter = FilterValueHandler
