package app.dice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.actions.actionDamageExpression
import app.actions.actionHasAttackRoll
import com.zaltetec.app.data.model.ActionEntity

/** A roll asked for from an action's details: its damage [dice], or the d20 to hit when null. */
data class RollRequest(val action: ActionEntity, val dice: DiceExpression?, val deckEntryId: Long?)

/** The action's damage dice, or null when its damage text has none. */
fun ActionEntity.parseDice(): DiceExpression? = actionDamageExpression(this)

/** True when the action is rolled to hit. */
fun ActionEntity.hasAttackRoll(): Boolean = actionHasAttackRoll(this)

/** The action's picture as the details show it; [contentScale] only says how it is fitted. */
@Composable
fun ActionImage(entity: ActionEntity, modifier: Modifier, contentScale: ContentScale) =
    app.ui.actions2.ActionImage(entity, modifier)

/** The action's picture with a possibly missing [title] (the action's name stands in). */
@Composable
fun ActionImage(entity: ActionEntity, modifier: Modifier, title: String?, enabled: Boolean) =
    app.ui.actions2.ActionImage(entity, modifier, title ?: entity.name, enabled)

/** The homebrew editor's action repository under the name the editor's delete job reads. */
val app.card.ui.CreatureViewModel.ruleSet: app.sync3.ActionRepository get() = actionRepository
