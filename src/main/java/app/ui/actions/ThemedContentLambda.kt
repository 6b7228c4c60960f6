// A SnackbarHost's snackbar in the app's palette (kind 7, the only kind a file builds: ComposeContentRenderer kind 1).
package app.ui.actions

import androidx.compose.material3.SnackbarData
import app.ui.theme.ColorPalette

class ThemedContentLambda(private val kind: Int, private val palette: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(data: Any?, composer: Any?, changed: Any?): Any? {
        themedSnackbar(palette as ColorPalette)(data as SnackbarData)
        return Unit
    }
}
