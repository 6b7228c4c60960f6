/*
 * Reads the current LocalAppColors value through a composable getter, so colors can only be read
 * during composition and follows the palette provided there.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The palette in use, as the action details read it (DeckTheme.colors). */
object DeckTheme {
    val colors: theme.ColorPalette
        @Composable get() = theme.LocalAppColors.current
}

/** The danger red (app.ui.theme.DangerRed) under the details screen's name. */
val ErrorRed: Color get() = app.ui.theme.DangerRed
