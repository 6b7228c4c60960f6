// Another name of the app's colour palette (theme.ColorPalette; the palette is app.ui.character.ColorPalette).
package app.theme

/**
 * Adds no members, so it is theme.ColorPalette under a new name for code that implements it.
 */
interface ColorPalette : theme.ColorPalette

typealias Spacing = theme.Spacing
/**
 * Dimens and Spacing are the same type.
 */
typealias Dimens = theme.Spacing
typealias AppColors = app.ui.character.ColorPalette
typealias ColorsCompositionLocals = theme.ColorsCompositionLocals
/**
 * ComposeUtilsKt and ColorsCompositionLocals both name theme.ColorsCompositionLocals.
 */
typealias ComposeUtilsKt = theme.ColorsCompositionLocals
