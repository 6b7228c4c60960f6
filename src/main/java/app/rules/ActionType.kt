/*
 * Maps each action timing to its Russian badge label; the when has no else branch, so any new
 * timing value must get a label here before this compiles.
 */
package app.rules

// The action's timing (action, bonus, reaction, free) under the name the details screen uses.
typealias ActionType = com.zaltetec.app.data.model.ActionCategory

/** The timing's label on the details badge. */
fun ActionType.toDisplayName(): String = when (this) {
    ActionType.ACTION -> "Действие"
    ActionType.BONUS -> "Бонус"
    ActionType.REACTION -> "Реакция"
    ActionType.FREE -> "Свободное"
}
