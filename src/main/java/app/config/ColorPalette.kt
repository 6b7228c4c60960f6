// Other names of the app's colour palette and dimensions (app.ui.character.ColorPalette, app.ui.character.Spacing).
package app.config

typealias ColorPalette = app.ui.character.ColorPalette
/**
 * Spacing here is app.ui.character.Spacing, not the theme.Spacing that app.appset calls Dimens.
 */
typealias Spacing = app.ui.character.Spacing
