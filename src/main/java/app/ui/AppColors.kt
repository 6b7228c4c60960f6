// Other names of the app's colour palette and dimensions (app.ui.character.ColorPalette, theme.Spacing).
package app.ui

/**
 * AppColors and ColorPalette are interchangeable: both name app.ui.character.ColorPalette, so
 * values pass between them without conversion.
 */
typealias AppColors = app.ui.character.ColorPalette
typealias ColorPalette = app.ui.character.ColorPalette
typealias ColorsCompositionLocals = theme.ColorsCompositionLocals
typealias Spacing = theme.Spacing
