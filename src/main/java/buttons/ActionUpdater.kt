/*
 * Provides two buttons. renderLabel forwards its arguments in order to l1.q_2.g, and renderActions
 * draws edit and delete icon buttons. Edit reads the view model's characterId state when tapped,
 * not when composed, so it hands over the id current at that moment.
 */
package buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.profile.ProfileViewModel

/** ComposeContentLambda's buttons: renderLabel is the icon button (onClick, modifier, enabled, colors, content...); renderActions the character's top-bar actions (kind 6). */
object ActionUpdater {
    @JvmStatic fun renderLabel(vararg args: Any?) = l1.q_2.g(*args)

    /** Edit hands [onEdit] the character's id; delete asks through [onDelete]. */
    @JvmStatic
    fun renderActions(onEdit: (Any?) -> Unit, onDelete: () -> Unit, viewModel: ProfileViewModel, composer: Any?, changed: Int) {
        IconButton(onClick = { onEdit(viewModel.characterId.value) }) { Icon(Icons.Filled.Edit, "Редактировать") }
        IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, "Удалить") }
    }
}
