// Other names of the app's colour palette and dimensions (app.ui.character.ColorPalette, theme.Spacing).
package app.appset

typealias ColorPalette = app.ui.character.ColorPalette
/**
 * ColorsCompositionLocals keeps its theme name here; only Spacing is renamed, to Dimens.
 */
typealias ColorsCompositionLocals = theme.ColorsCompositionLocals
typealias Dimens = theme.Spacing
