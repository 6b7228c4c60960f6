/*
 * Reads the dice-related parts of an ActionEntity. The parser runs only when damage is non-null,
 * and the row draws a damage line only for non-blank text.
 */
package app.actions

// What the dice screen reads of an action: its to-hit roll, its damage dice and its row above the dice card.

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zaltetec.app.data.model.ActionEntity
import dice.DiceExpression
import dice.DiceParser

/** True when the action is rolled to hit (a d20 first). */
fun actionHasAttackRoll(action: ActionEntity): Boolean = action.hasHitRoll

/** The action's damage dice read from its damage text, or null when it has none. */
fun actionDamageExpression(action: ActionEntity): DiceExpression? = action.damage?.let { DiceParser.parse(it) }

/** The action's name and damage; a tap opens the action. */
@Composable
fun ActionInfoRow(action: ActionEntity, onClick: () -> Unit, modifier: Modifier) {
    // The whole column is the tap target, so tapping either the name or the damage line calls
    // onClick.
    Column(modifier.clickable(onClick = onClick)) {
        Text(text = action.name, style = MaterialTheme.typography.titleMedium)
        // Copied to a local so the smart cast to non-null holds for the Text call below.
        val damage = action.damage
        // Null or blank damage shows no second line: "  " hides it, while "1d8" is shown.
        if (!damage.isNullOrBlank()) Text(text = damage, style = MaterialTheme.typography.bodyMedium)
    }
}
