// The settings screen's row (app.ui.ContentLambda kind 1 calls it; its body is lost: written from that caller) and the
// name that kind 2 gives the character editor's top-bar title.
package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.ui.character.Spacing

/** A settings row: [title] and, under it, [description]; a tap runs [onClick] while [enabled]. */
fun SettingRow(title: String?, description: String?, enabled: Boolean, onClick: () -> Unit, composer: Any?, changed: Int) {
    // The palette comes from the nearest AppTheme provider, or from the dark default when there is
    // none.
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    // clickable sits before padding, so the whole padded row is the tap target; with enabled
    // false, taps do nothing.
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(Spacing.medium)) {
        // A null title or description is left out; a disabled row greys its title to the
        // description's colour.
        title?.let { Text(it, color = if (enabled) colors.textPrimary else colors.textSecondary) }
        description?.let { Text(it, color = colors.textSecondary) }
    }
}

/** The character editor's title as app/ui/ContentLambda.kt names it: the first commit's ZalteTecContentLambda (kind 1). */
internal typealias TopBarTitle = app.dice.ZalteTecContentLambda
