package app.characters

/** The character list view model, as the Koin module names it. */
typealias CharacterActionsViewModel = app.ui.characters.CharacterListViewModel
