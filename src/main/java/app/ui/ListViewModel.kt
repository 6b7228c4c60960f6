package app.ui

/** The Koin module's name for the view model of the account, sync state and settings screen. */
typealias ListViewModel = app.ui.actions.SettingsViewModel
