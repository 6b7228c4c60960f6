/*
 * Wraps content in a clickable box. The caller's modifier is extended with click handling, so a
 * click anywhere in the box calls onClick.
 */
package cursor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

/** ComposeContentLambda kind 3's container: [content] in a box that [onClick] answers. */
object CursorUtil {
    @JvmStatic
    fun renderCursor(modifier: Modifier, onClick: () -> Unit, content: Any?, composer: Any?, changed: Int) {
        Box(modifier.clickable(onClick = onClick)) { composeui.Ui.content(content, null, composer) }
    }
}
