// Other names of the app's colour palette and dimensions (the palette is app.ui.character.ColorPalette).
package b7

import app.ui.character.ColorPalette as Palette

interface AppColors : theme.ColorPalette {
    companion object {
        // In compiled form (ARGB numbers), as the selector chips read them.
        val chipBackground: Long get() = Palette.chipBackground.a
        /**
         * Each getter reads .a from the palette colour again on every access.
         */
        val chipSelectedBackground: Long get() = Palette.chipSelectedBackground.a
        val chipSelectedContent: Long get() = Palette.chipSelectedContent.a
    }
}

typealias ColorPalette = Palette
typealias DeckColors = Palette
typealias Spacing = app.ui.character.Spacing
typealias ColorsCompositionLocals = theme.ColorsCompositionLocals

val LocalAppColors get() = theme.ColorsCompositionLocals.LocalColors
val LocalDeckColors get() = theme.ColorsCompositionLocals.LocalColors
/**
 * Reads cornerRadius as a raw Float; app.ui.character.Spacing.cornerRadius gives the same number
 * as Dp.
 */
val CornerRadius: Float get() = theme.Spacing.cornerRadius

/**
 * These getters return the palette colours themselves, whereas the AppColors companion returns
 * their .a values.
 */
val ChipContainer get() = Palette.chipBackground
val ChipSelectedContainer get() = Palette.chipSelectedBackground
val ChipSelectedContent get() = Palette.chipSelectedContent
val ChipCornerRadius get() = app.ui.character.Spacing.chipCornerRadius
/**
 * A fixed 32 dp built with the Dp constructor, not read from the theme, so a theme change never
 * alters it.
 */
val ChipHeight get() = androidx.compose.ui.unit.Dp(32f)
val SheetCornerRadius get() = app.ui.character.Spacing.sheetCorner
val ContentSpacing get() = app.ui.character.Spacing.cardSpacing
val ThumbnailCornerRadius get() = app.ui.character.Spacing.iconCornerRadius

/** The palette (theme.ColorPalette) and its composition local, as TypedMapper names them. */
typealias a_2 = theme.ColorPalette
object d_2 {
    /**
     * This is LocalColorPalette, not the LocalColors that the other locals in this file return.
     */
    @JvmField val c = theme.ColorsCompositionLocals.LocalColorPalette
}
/** The palette's CompositionLocal under the name the editor reads it by. */
object Palettes { @JvmField val localPalette = theme.ColorsCompositionLocals.LocalColors }
/** The fixed colour of text on the accent (a selected level in the picker). */
object PaletteColors { val onAccent: Long get() = Palette.chipSelectedText.a }
