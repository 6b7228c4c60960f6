/*
 * The text and the dialog flag live in states the caller owns, so this lambda keeps nothing itself
 * and can be rebuilt on any recomposition without losing what was typed. The constructor's
 * onValueChange is not the field's own callback: it is handed only to applyClampedValue on Done.
 */
package app.ui.actions2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The number dialog's field (NumberInputComposables): the typed text in [textState], the current [value] as its
 * placeholder; "Done" on the keyboard confirms like the dialog's button (the typed value clamped into [valueRange]).
 */
class SkippedResult(
    private val focusRequester: androidx.compose.ui.focus.d_2, private val onValueChange: (Any?) -> Any?, private val valueRange: IntRange,
    private val textState: y0.s1_2, private val showDialog: y0.s1_2, private val value: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Text edits store the raw string, since KeyboardType.Number only picks the keyboard. The
        // placeholder shows while the text is empty: with value 5, an empty field shows 5 until
        // typing starts.
        OutlinedTextField(
            value = textState.value as String,
            onValueChange = { textState.setValue(it) },
            modifier = Modifier.focusRequester(focusRequester),
            placeholder = { Text(value.toString()) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { NumberInputComposables.applyClampedValue(onValueChange, valueRange, textState, showDialog) }),
            singleLine = true,
        )
        return Unit
    }
}
