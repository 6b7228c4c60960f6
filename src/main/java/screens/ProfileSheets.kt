// The homebrew editor's sheet, menu and dialog contents (app/savedstate/AppUtilsKt.kt's ShowProfileScreen and
// ShowSettingsSection), and ShowTitleText's restart.
@file:Suppress("UNCHECKED_CAST")

package screens

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import app.card.ui.CreatureViewModel

/** The preview sheet (kind 7): the action's name, type, formula and description. */
class SheetBody(@JvmField val model: CreatureViewModel?, @JvmField val kind: Int, @JvmField val state: y0.s1_2) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // With a null model nothing is shown.
        val viewModel = model ?: return
        Text(viewModel.getNameInput())
        // typeIndex 0, 1 and 2 map to the three type names. Any other index, such as 3 or -1,
        // shows an empty text.
        Text(listOf("Заклинание", "Атака", "Способность").getOrElse(viewModel.typeIndex.intValue) { "" })
        // Blank or whitespace-only values are skipped, so no empty line appears.
        if (viewModel.getFormula().isNotBlank()) Text(viewModel.getFormula())
        // description.value is cast to String, so a non-string value throws.
        if ((viewModel.description.value as String).isNotBlank()) Text(viewModel.description.value as String)
    }
}

/** The field's option sheet: the first commit's ContentScreenLambda kind 1. */
typealias EntrySheetContent = app.ui.actions.ContentScreenLambda

/** The option menu's items (kind 6): picking one closes the menu and hands it to [onSaveAction]. */
class OptionItems(
    @JvmField val content: List<String>,
    @JvmField val description: String,
    @JvmField val onSaveAction: (String) -> Unit,
    @JvmField val expanded: y0.s1_2,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // Adds one item per option, in list order, so an empty list gives an empty menu.
        for (option in content) {
            // The menu's flag is set to false before onSaveAction receives the option.
            DropdownMenuItem(text = { Text(option) }, onClick = {
                expanded.value = false
                onSaveAction(option)
            })
        }
    }
}

/** The delete dialog's text (kind 14): the action's name. */
class DialogText(@JvmField val model: CreatureViewModel?, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        // With a null model nothing is shown.
        model?.let { Text(it.getNameInput()) }
    }
}

/** ShowTitleText's restart (kind 5). */
class TextRestart(@JvmField val text: String, @JvmField val changed: Int, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * Sets the lowest bit of changed before passing it on: 4 becomes 5, and 5 stays 5.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        app.savedstate.ShowTitleText(text, composer as y0.q_2, changed or 1)
}
