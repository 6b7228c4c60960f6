// Other names of the app's colour palette and dimensions (the palette is app.ui.character.ColorPalette).
package b7

import app.ui.character.ColorPalette as Palette

interface AppColors : theme.ColorPalette {
    companion object {
        val chipBackground get() = Palette.chipBackground
        val chipSelectedBackground get() = Palette.chipSelectedBackground
        val chipSelectedContent get() = Palette.chipSelectedContent
    }
}

typealias ColorPalette = Palette
typealias Spacing = app.ui.character.Spacing
typealias ColorsCompositionLocals = theme.ColorsCompositionLocals

val LocalAppColors get() = theme.ColorsCompositionLocals.LocalColors
val LocalDeckColors get() = theme.ColorsCompositionLocals.LocalColors
val CornerRadius: Float get() = theme.Spacing.cornerRadius
