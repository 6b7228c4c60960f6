package model

/** A row of a checkable list (app.ui.ContentLambda kind 3 draws it, with a check mark when [checked]). */
data class ListEntry(val checked: Boolean)
