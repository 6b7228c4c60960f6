// Other names of the app's colour palette and dimensions (app.ui.character.ColorPalette, theme.Spacing).
package app.ui.layout

/**
 * These aliases add no new types, so values under either name are interchangeable and resolve to
 * the same declarations.
 */
typealias AppColors = app.ui.character.ColorPalette
typealias ColorsCompositionLocals = theme.ColorsCompositionLocals
typealias Spacing = app.ui.character.Spacing

val LocalAppColors get() = theme.ColorsCompositionLocals.LocalColors
