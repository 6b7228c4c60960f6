// Another name of the app's colour palette (theme.ColorPalette; the palette is app.ui.character.ColorPalette), with the
// primary and secondary colours' ARGB numbers under the names the roller's result area reads.
package style

/**
 * Both defaults forward to theme.ColorPalette's functions, so primaryColor gives the accent's
 * number and secondaryColor gives accent2's number.
 */
interface ColorPalette : theme.ColorPalette {
    fun primaryColor(): Long = primary()
    fun secondaryColor(): Long = secondary()
}
