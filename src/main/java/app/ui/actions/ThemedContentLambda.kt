// Labels and a snackbar in the app's palette: kinds 1 and 2 the settings overlay's two list buttons (ScreenLambda
// kind 0), kind 7 a SnackbarHost's snackbar (ComposeContentRenderer kind 1).
package app.ui.actions

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import app.ui.theme.ColorPalette

/** The name ScreenLambda builds the overlay's button labels under. */
typealias ThemedContent = ThemedContentLambda

/**
 * palette is untyped and cast per kind; app.ui.character.ColorPalette also implements
 * app.ui.theme.ColorPalette, so one instance serves every kind.
 */
class ThemedContentLambda(private val kind: Int, private val palette: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * composer and changed are never read; data matters only to the snackbar branch.
     */
    override fun invoke(data: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            1 -> Text("Текстовый список", color = (palette as app.ui.character.ColorPalette).text)
            2 -> Text("Список чипов", color = (palette as app.ui.character.ColorPalette).text)
            else -> themedSnackbar(palette as ColorPalette)(data as SnackbarData)
        }
        return Unit
    }
}
