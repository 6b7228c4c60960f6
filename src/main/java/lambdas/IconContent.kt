/*
 * Composes the list icon. Its tint comes from the theme's colour palette and is chosen by the view
 * model's current sort mode.
 */
package lambdas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import app.dice.CardFilterViewModel
import theme.ColorsCompositionLocals.LocalColorPalette

/** The character screen's sort icon (kind 8): accent while the lists are ordered by name, muted otherwise. */
class IconContent(val viewModel: CardFilterViewModel, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val colors = LocalColorPalette.current
        // Only sortMode 1 gives the accent colour. Mode 0 or any other value gives the muted
        // colour.
        Icon(Icons.Filled.List, "Сортировка", tint = if (viewModel.sortMode.intValue == 1) colors.accent else colors.textMuted)
        return Unit
    }
}
