// The homebrew editor's option sheet's handlers and fixed slots (ContentScreenLambda kind 1): an option's click, the
// free-text field's placeholder, the submit icon and the "Готово" label.
package sheets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import app.card.ui.CreatureViewModel
import app.card.ui.HomebrewSheetField

/** The choice after [option] is picked: a multiple field toggles it, a single one takes it alone. */
fun chosenAfter(field: HomebrewSheetField, current: Set<String>, option: String, isSelected: Boolean): Set<String> =
    if (!field.multiple) setOf(option) else if (isSelected) current - option else current + option

/** Applies [chosen] to the field and the sheet's selection; a single field's sheet closes. */
@Suppress("UNCHECKED_CAST")
fun apply(field: HomebrewSheetField, chosen: Set<String>, selected: y0.s1_2, sheet: y0.s1_2) {
    // The sheet's own selection is written first, then the field's callback receives the same set.
    selected.value = chosen
    field.onSelectionChanged(chosen)
    // Only a single-choice field closes the sheet by nulling its state; a multiple field stays
    // open for more toggles.
    if (!field.multiple) sheet.value = null
}

/**
 * One option's click, computed by chosenAfter from the current selection. Example: a multiple
 * field with {A, B} and a tap on selected B gives {A}; a single field and a tap on B gives {B} and
 * closes the sheet.
 */
class OptionClickLambda(
    private val field: HomebrewSheetField,
    private val isSelected: Boolean,
    private val option: String,
    private val viewModel: CreatureViewModel,
    private val selected: y0.s1_2,
    private val sheet: y0.s1_2,
) : () -> Unit {
    /**
     * selected must hold a non-null Set<String>; anything else makes the cast fail.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = apply(field, chosenAfter(field, selected.value as Set<String>, option, isSelected), selected, sheet)
}

/**
 * Fixed composable slots: each ignores both arguments and draws the same text or icon every time.
 */
object SheetComposables {
    @JvmField val placeholder = g1.c_2(-1432069511, false) { _: Any?, _: Any? -> Text("Свой вариант") }
    @JvmField val submitIcon = g1.c_2(1163458772, false) { _: Any?, _: Any? -> Icon(Icons.Filled.Add, "Добавить") }
    @JvmField val toggleLabel = g1.c_2(-2007271300, false) { _: Any?, _: Any? -> Text("Готово") }
}
