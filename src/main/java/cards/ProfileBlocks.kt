// The homebrew editor's buttons, chips and restarts (app/savedstate/AppUtilsKt.kt).
@file:Suppress("UNCHECKED_CAST")

package cards

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.card.ui.CreatureViewModel
import app.ui.actions2.ContentLambda

/** The delete dialog's "Удалить": the first commit's ContentLambda case 4 (a haptic tick, the dialog closes, the edited
 *  action is deleted through createpublickeycredential.c_2 kind 4, then [onPostAction]). */
fun CardBlock(haptics: HapticFeedback, model: CreatureViewModel?, onPostAction: () -> Unit, state: y0.s1_2) =
    ContentLambda(haptics, model as CreatureViewModel, onPostAction, state)

/** ShowLabeledButton's restart: the first commit's ContentLambda case 3 (its modifier as the compiled k1.t_2). */
fun CardBlock(text: String, description: String, onClick: () -> Unit, modifier: ui.Modifier, changed: Int) =
    ContentLambda(text, description, onClick, k1.t(modifier), changed)

/** The dialogs' dismiss buttons: kind 9 "Остаться" (leave dialog), 8 "Отмена" (delete dialog). */
class StateBlock(@JvmField val kind: Int, @JvmField val state: y0.s1_2) : (Any?, Any?) -> Unit {
    // Draws one dismiss button for a dialog. The kind chooses only the label: 9 gives "Остаться",
    // and every other kind, 8 included, gives "Отмена".
    override fun invoke(composer: Any?, changed: Any?) {
        // A click only writes false into the shared state. The dialog closes only because its
        // visibility reads that same state object, so both must be given the same one.
        TextButton(onClick = { state.value = false }) { Text(if (kind == 9) "Остаться" else "Отмена") }
    }
}

/** One chip per item, selected when in [selectedItems]; a tap hands [onSelectionChange] the new selection (the
 *  item added or removed). */
class ChipRow(
    @JvmField val items: List<String>,
    @JvmField val selectedItems: Set<String>,
    @JvmField val isSingleSelection: Boolean,
    @JvmField val onSelectionChange: (String) -> Unit,
    @JvmField val label: (String) -> String,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Draws one chip per item, in list order. The scope and composer arguments are not read in
     * this body.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The callback is typed to take a String. The cast lets it be handed the whole new
        // selection set instead.
        val change = onSelectionChange as (Any?) -> Unit
        for (item in items) {
            // Membership decides two things: how the chip looks and what a tap on it sends.
            val on = item in selectedItems
            // A tap builds a new set from the selection captured when this row was drawn. With {a,
            // b} selected, tapping b sends {a} and tapping c sends {a, b, c}. The set held by this
            // object never changes.
            FilterChip(on, { change(if (on) selectedItems - item else selectedItems + item) }, { Text(label(item)) })
        }
    }
}

/** ShowProfileScreen's restart (kind 2). */
class ScreenRestart(
    @JvmField val characterId: Long?, @JvmField val playId: Long?, @JvmField val onPostAction: () -> Unit,
    @JvmField val onDeleteNote: () -> Unit, @JvmField val model: CreatureViewModel?, @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Calls the profile screen again with the stored arguments, so a restarted composition redraws
     * it. The second argument is ignored. The stored change flags get their lowest bit set, so
     * changed 4 becomes 5.
     */
    override fun invoke(composer: Any?, ignored: Any?) = app.savedstate.ShowProfileScreen(
        characterId, playId, onPostAction, onDeleteNote, model, composer as y0.q_2, changed or 1
    )
}

/** ShowSettingsSection's restart: the first commit's ScreenActionLambda kind 3 (its modifier as the compiled k1.t_2). */
fun SectionRestart(title: String, description: String, content: List<String>, onSaveAction: (String) -> Unit, modifier: ui.Modifier, changed: Int) =
    app.ui.actions2.ScreenActionLambda(title, description, content, onSaveAction, k1.t(modifier), changed)
