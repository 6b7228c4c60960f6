// Other names of the app's colour palette and dimensions (app.ui.character.ColorPalette, theme.Spacing).
package app.dice.theme

typealias ColorPalette = app.ui.character.ColorPalette
/**
 * This is the same class as ColorPalette above, so the two names can be used in place of each
 * other.
 */
typealias AppColors = app.ui.character.ColorPalette
typealias ColorsCompositionLocals = theme.ColorsCompositionLocals
typealias Spacing = theme.Spacing
