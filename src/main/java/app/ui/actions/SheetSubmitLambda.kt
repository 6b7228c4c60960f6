// The homebrew editor's option sheet's free-text submit (ContentScreenLambda kind 1): the typed text joins the
// choice (a multiple field) or becomes it (a single one, whose sheet closes); the field is emptied.
package app.ui.actions

import app.card.ui.CreatureViewModel
import app.card.ui.HomebrewSheetField
import sheets.apply
import sheets.chosenAfter

class SheetSubmitLambda(
    private val field: HomebrewSheetField,
    private val viewModel: CreatureViewModel,
    private val customText: y0.s1_2,
    private val selected: y0.s1_2,
    private val sheet: y0.s1_2,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Trimmed before use, so "  Fire " submits "Fire".
        val text = (customText.value as String).trim()
        // Cleared before the choice is applied, so the field empties whatever apply does.
        customText.value = ""
        // The current selection is passed as a Set<String>, and chosenAfter's result goes to apply
        // together with the selected and sheet states.
        apply(field, chosenAfter(field, selected.value as Set<String>, text, false), selected, sheet)
    }
}
