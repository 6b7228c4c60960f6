/*
 * One shared label lambda: invoking it ignores both arguments and writes the delete label.
 */
package creature

import androidx.compose.material3.Text

/** The homebrew editor's delete confirm label (ContentLambda case 4). */
object CreatureSingletons {
    @JvmField val buttonLabel: (Any?, Any?) -> Any? = { _, _ -> Text("Удалить"); Unit }
}
