package app.ui.library

/** The action library's view model, as app/ui/actions names it. */
typealias LibraryViewModel = app.pointer.LibraryViewModel
