package app.card.ui

/** The homebrew editor state, as CardScreenContent names it. */
typealias SpellEditorState = CreatureViewModel
