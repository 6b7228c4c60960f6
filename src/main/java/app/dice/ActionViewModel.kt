package app.dice

/** The character's actions screen view model, as ActionScreen names it. */
typealias ActionViewModel = CardFilterViewModel
