/*
 * Composes one icon button showing the filled Add icon. A tap forwards to the held onClick
 * handler, and the label gives screen readers the button's meaning.
 */
package header

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton

/** The library header's add button (outside character mode): a new homebrew action. */
class ToggleButtonContent(val enabled: Boolean, val onClick: l9.a_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconButton(onClick = { onClick() }) { Icon(Icons.Default.Add, contentDescription = "Добавить новое") }
        // Returns Unit to fit the function type's Any? result.
        return Unit
    }
}
