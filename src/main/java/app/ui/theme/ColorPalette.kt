// Other names of the app's colour palette and theme (the palette is app.ui.character.ColorPalette, the locals and
// AppTheme theme.ColorsCompositionLocals).
package app.ui.theme

interface ColorPalette : theme.ColorPalette

/**
 * actionText holds an ARGB value as a Long, which Compose's Color(Long) accepts directly.
 */
interface AppColors : theme.ColorPalette {
    companion object {
        /** The colour of a dialog's action text. */
        const val actionText: Long = 0xFFE0A526L
    }
}

/**
 * Spacing and Dimens name the same object, as AppTheme and ColorsCompositionLocals do.
 */
typealias Spacing = app.ui.character.Spacing
typealias Dimens = app.ui.character.Spacing
typealias AppTheme = theme.ColorsCompositionLocals
typealias ColorsCompositionLocals = theme.ColorsCompositionLocals

/**
 * A getter, so every read returns theme.ColorsCompositionLocals.LocalColors itself.
 */
val LocalAppColors get() = theme.ColorsCompositionLocals.LocalColors

/** The colour of destructive actions. */
val DangerRed = androidx.compose.ui.graphics.Color(0xFFE5484D.toInt())
