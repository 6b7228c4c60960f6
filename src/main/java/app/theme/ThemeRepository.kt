package app.theme

/** The store of the theme setting: the app's [app.content.SettingsRepository] (view models call it themePrefs). */
typealias ThemeRepository = app.content.SettingsRepository
