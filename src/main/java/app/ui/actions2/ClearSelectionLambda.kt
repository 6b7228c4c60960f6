package app.ui.actions2

/** The level grid's "Все" chip (kind 5, SelectorScreensKt.showNumberGrid): the grid's callback called with null clears it. */
typealias ClearSelectionLambda = screens.CallbackLambda
