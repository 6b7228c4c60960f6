/*
 * Supporting-text content: invoking it writes the stored error message unchanged and returns Unit.
 */
package common

import androidx.compose.material3.Text

/** A field's error line (supporting text); kind 4 is the name field's. */
class ErrorText(@JvmField val text: String, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(text)
        return Unit
    }
}
