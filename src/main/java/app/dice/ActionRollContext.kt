/*
 * Bundles an action, the dice expression to roll and an optional character id.
 */
package app.dice

import com.zaltetec.app.data.model.ActionEntity
import model.DiceExpression

public data class ActionRollContext(@JvmField val action: ActionEntity, @JvmField val expression: DiceExpression, @JvmField val characterId: Long?)
