// One option of the homebrew editor's option sheet (ContentScreenLambda kind 1): its icon where it has one, the
// option, and a check while it is chosen.
package rows

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.card.ui.HomebrewSheetField
import theme.Spacing

/**
 * Receives everything it shows already computed and reads no state, so a change in selection needs
 * a new instance.
 */
class OptionRowContent(
    private val icon: Int?,
    private val isSelected: Boolean,
    private val option: String,
    private val field: HomebrewSheetField,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Centres the children vertically so the icon, text and check line up. The padding comes
        // from the theme's Spacing values, in dp.
        Row(Modifier.padding(horizontal = Spacing.horizontalPadding.dp, vertical = Spacing.verticalPadding.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null icon leaves no gap, so the text starts at the row's edge. The null
            // description keeps screen readers from announcing the icon.
            if (icon != null) Icon(painterResource(icon), null)
            // weight(1f) lets the text take the remaining width, which pushes the check mark to
            // the right end.
            Text(option, Modifier.weight(1f))
            if (isSelected) Icon(Icons.Filled.Check, "Выбрано")
        }
        return Unit
    }
}
