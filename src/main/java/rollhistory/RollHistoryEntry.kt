/*
 * Holds immutable records of a finished roll. An entry keeps the expression, the mode, every die
 * value, the total and the kept values, plus one record per die group. Getters give other names
 * for the same fields.
 */
package rollhistory

import dice.RollMode

/** One die group of a stored roll: every face rolled, the faces that count and the dropped indices. */
data class RollHistoryDie(
    val count: Int,
    val sides: Int,
    val values: List<Int>,
    val kept: List<Int>,
    val dropped: Set<Int>,
)

/** A stored roll; [id] is the time it was made, in milliseconds. */
data class RollHistoryEntry(
    val id: Long,
    val expression: String,
    val mode: RollMode,
    val allDieResults: List<Int>,
    val total: Int,
    val kept: List<Int>,
    val terms: List<RollHistoryDie>,
) {
    /** The names the history list reads. */
    val label: String get() = expression
    /**
     * Returns id itself, because no separate time is stored.
     */
    val timestamp: Long get() = id
    val dice: List<Int> get() = allDieResults
}
