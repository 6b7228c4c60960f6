package app.ui.preview

/** Closes the editor's preview card (FilterContent kind 7): StateSetter kind 15 sets the state back to false. */
typealias StateSetterLambda = app.ui.actions.StateSetter
