/*
 * Dispatches one-argument work by kind, with owner and arg as that kind's captured context. The
 * database bodies take a SQLiteConnection: kinds 14 and 15, plus every unlisted kind, which runs
 * the link insert. The UI callbacks cover the roll button, the character filter picker and the
 * history list. Each branch casts owner, arg and input to the types it needs, so pairing a kind
 * with the wrong objects throws ClassCastException.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.sqlite.SQLiteConnection
import app.dice.ActionEditorLambda
import app.dice.ActionRollContext
import app.dice.DiceExpression
import app.dice.DiceRoute
import app.dice.DiceTerm
import app.dice.RollRequest
import app.data.query2.ActionDaoImpl
import app.data.query2.ActionIdName
import app.data.query2.CharacterActionDaoImpl
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterActionEntity

/**
 * Transaction bodies of the action DAOs, picked by kind: 14 reads id and name of the actions named
 * in [arg] with the SQL in [owner]; 15 inserts the actions in [arg], skipping conflicting rows;
 * 16 inserts the character-action links in [arg], skipping existing ones. Kind 22 is the details'
 * roll button: the haptic [owner] ticks and the pane [arg] turns to the dice roller for the request. Kind 27 is the
 * filter sheet's character choice (SelectorScreensKt.showFilterSection). Kind 23 is the roll history's rows (the
 * history sheet, ScreenLambda kind 2): each roll of the history [owner] in the palette [arg], drawn by ActionEditorLambda.
 */
class a_2(val owner: Any?, val kind: Int, val arg: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        22 -> {
            val request = input as RollRequest
            (owner as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            // A request without dice is the to-hit roll: one d20.
            val expression = request.dice ?: DiceExpression(listOf(DiceTerm(1, 20, "На попадание")))
            (arg as MutableState<Any?>).value = DiceRoute(ActionRollContext(request.action, expression, request.deckEntryId))
            Unit
        }
        27 -> {
            // The "Доступно персонажу" picker's choice: the character filter takes it (the chosen one again clears
            // it), and the picker [arg] closes.
            val selectedId = (owner as app.pointer.DiceSetKind).selectedId
            // Example: the filter holds 5 and 5 is picked, so it becomes null; picking 7 instead
            // sets 7.
            selectedId.value = if (selectedId.value == input) null else input as Long?
            (arg as MutableState<Any?>).value = false
            Unit
        }
        // The item count is the history list's size at this call, and each index draws one row.
        23 -> {
            // Each row is the first commit's history entry, app/dice/ActionEditorLambda's list kind, by index.
            (input as LazyListScope).items((owner as State<List<Any?>>).value.size) { index ->
                ActionEditorLambda(arg, 1, owner).invoke(this, index)
            }
            Unit
        }
        14 -> {
            val connection = input as SQLiteConnection
            // owner holds the SQL text; its placeholders are bound in order from arg.
            val stmt = connection.prepare(owner as String)
            // Parameters are 1-based, so with arg = [a, b], a binds to index 1 and b to index 2.
            try {
                (arg as List<String>).forEachIndexed { i, name -> stmt.bindText(i + 1, name) }
                val result = mutableListOf<ActionIdName>()
                // Rows are read until step returns false; column 0 gives the id and column 1 the
                // name.
                while (stmt.step()) result.add(ActionIdName(stmt.getLong(0), stmt.getText(1)))
                result
            } finally {
                // Runs even when binding or stepping throws, so the prepared statement is always
                // closed.
                stmt.close()
            }
        }
        15 -> {
            val connection = input as SQLiteConnection
            // The action insert adapter replaces on conflict; this insert keeps existing rows.
            val adapter = (owner as ActionDaoImpl).entityAdapter
            // replaceFirst changes only the first occurrence and leaves the SQL unchanged when
            // that phrase is absent.
            val stmt = connection.prepare(adapter.createQuery().replaceFirst("INSERT OR REPLACE", "INSERT OR IGNORE"))
            try {
                for (action in arg as List<ActionEntity>) {
                    adapter.bind(stmt, action)
                    stmt.step()
                    // Resetting lets one prepared statement serve every action in the list, with
                    // the next action's values bound over the old ones.
                    stmt.reset()
                }
            } finally {
                stmt.close()
            }
            Unit
        }
        else -> {
            (owner as CharacterActionDaoImpl).linkAdapter.insert(input as SQLiteConnection, arg as List<CharacterActionEntity>)
            // Every kind not matched above lands in this branch and runs the link adapter's
            // insert.
            Unit
        }
    }
}
