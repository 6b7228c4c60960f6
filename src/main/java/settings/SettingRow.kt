// The settings screen's row and the character editor's top-bar title (app.ui.ContentLambda kinds 1 and 2 call them;
// their bodies are lost: written from those callers).
package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.character.Spacing

/** A settings row: [title] and, under it, [description]; a tap runs [onClick] while [enabled]. */
fun SettingRow(title: String?, description: String?, enabled: Boolean, onClick: () -> Unit, composer: Any?, changed: Int) {
    val colors = theme.ColorsCompositionLocals.LocalColors.current
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(Spacing.medium)) {
        title?.let { Text(it, color = if (enabled) colors.textPrimary else colors.textSecondary) }
        description?.let { Text(it, color = colors.textSecondary) }
    }
}

/** The character editor's title ([kind] 1): "Редактирование персонажа" for a saved character ([editing]), else "Новый персонаж". */
class TopBarTitle(val editing: Boolean, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val colors = theme.ColorsCompositionLocals.LocalColors.current
        Text(if (editing) "Редактирование персонажа" else "Новый персонаж", color = colors.textPrimary)
    }
}
