// Stand-in for Compose foundation's KeyboardOptions / KeyboardActions: kept with the field; the Done action runs
// when the console device submits the field.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Unlike Compose's KeyboardOptions, this class has no equals override, so two instances holding
 * the same options are unequal.
 */
class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    fun copy(capitalization: KeyboardCapitalization = this.capitalization, autoCorrect: Boolean = this.autoCorrect,
             keyboardType: KeyboardType = this.keyboardType, imeAction: ImeAction = this.imeAction) =
        KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction)
    companion object { val Default = KeyboardOptions() }
}

/**
 * This is an empty class here, while Compose's KeyboardActionScope is an interface offering
 * defaultKeyboardAction(imeAction).
 */
class KeyboardActionScope
class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object { val Default = KeyboardActions() }
}
