@file:Suppress("UNCHECKED_CAST")

package panels

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import app.card.ui.CreatureViewModel
import app.ui.actions.ActionRunner

/** The homebrew editor's top bar (kind 2: its title ZalteTecContentLambda kind 2, back, which asks first when the form
 *  has unsaved changes, and delete for a stored action) and ShowChipGroup's restart. */
class PanelBlock private constructor(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    @JvmField val fifth: Any?, @JvmField val changed: Int, @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    constructor(hasCharacter: Boolean, model: CreatureViewModel?, onDeleteNote: () -> Unit, exitPopup: y0.s1_2,
                postPopup: y0.s1_2, kind: Int) : this(hasCharacter, model, onDeleteNote, exitPopup, postPopup, 0, kind)
    constructor(items: List<String>, selectedItems: Set<String>, label: ((String) -> String)?, isSingleSelection: Boolean,
                onSelectionChange: (String) -> Unit, changed: Int) :
        this(items, selectedItems, label, isSingleSelection, onSelectionChange, changed, 1)

    override fun invoke(composer: Any?, ignored: Any?) {
        if (kind == 1) {
            app.savedstate.ShowChipGroup(first as List<String>, second as Set<String>, third as ((String) -> String)?,
                fourth as Boolean, fifth as (String) -> Unit, composer as y0.q_2, changed or 1)
            return
        }
        val hasCharacter = first as Boolean
        val back = ActionRunner(second, third, fourth, 13)
        TopAppBar(
            title = { app.dice.ZalteTecContentLambda(hasCharacter, 2).invoke(compose.standin.Compose.composer, 0) },
            navigationIcon = { IconButton(onClick = { back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад") } },
            // The first commit's delete button (FilterBlock kind 0: with a stored action, it raises the dialog's flag).
            actions = { app.card.ui.FilterBlock(hasCharacter, fifth as app.runtime.BoolState).invoke(this, compose.standin.Compose.composer, 0) },
        )
    }
}
