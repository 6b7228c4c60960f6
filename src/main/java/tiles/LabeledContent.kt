/*
 * Draws the title text, then the description text, into whatever layout scope invokes it; scope,
 * composer and changed are ignored.
 */
package tiles

import androidx.compose.material3.Text

/** A form button's label: the field's [title] and its current value [description] (kind 3 the option menu's,
 *  kind 2 a selector field's). */
class LabeledContent(@JvmField val title: String, @JvmField val description: String, @JvmField val kind: Int) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text(title)
        Text(description)
    }
}
