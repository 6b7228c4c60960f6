package app.ui.character

/** The character's actions screen view model, as app/ui/actions names it. */
typealias CharacterViewModel = app.dice.CardFilterViewModel
