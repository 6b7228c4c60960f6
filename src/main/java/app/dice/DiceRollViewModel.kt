package app.dice

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dicemodel.DiceExpression
import dicemodel.DiceTerm
import dicemodel.RollMode
import dicemodel.RollState
import rollhistory.DiceHistoryRepository
import rollhistory.RollHistoryDie
import rollhistory.RollHistoryEntry

class DiceRollViewModel(
    private val repository: DiceHistoryRepository? = null,
) : ViewModel() {

    // Forward the repository's history StateFlow as a UI-layer abstraction.
    val historyFlow = repository?.history

    // ── Dice panel state ───────────────────────────────────────────────────────

    /** Currently selected die face count (default D20). */
    var selectedSides by mutableIntStateOf(20)
        private set

    /** Currently selected count of [selectedSides] to roll. */
    var quickRollCount by mutableIntStateOf(1)
        private set

    /** Flat modifier added to the final total (e.g. +4 → `1d20+4`). */
    var flatModifier by mutableIntStateOf(0)

    /**
     * Roll mode. [normalizeMode] resets it to NORMAL unless [dice] hold
     * exactly one single d20.
     */
    var rollMode by mutableStateOf(RollMode.NORMAL)

    /** The latest committed roll; cleared whenever the dice selection changes. */
    var pendingRoll by mutableStateOf<RollState?>(null)
        private set

    /** True while the dice-roll visual animation is in progress. */
    var isRolling by mutableStateOf(false)

    // ── Dice panel helpers ─────────────────────────────────────────────────────

    /** Stores [state] as the pending roll and records it in the history. */
    fun commitRoll(state: RollState) {
        pendingRoll = state
        // Record to history
        repository?.let { repo ->
            val expr = computeResult()
            val entry = buildHistoryEntry(expr, state)
            repo.add(entry)
        }
    }

    private fun buildHistoryEntry(
        expr: DiceExpression,
        state: RollState,
    ): RollHistoryEntry {
        val exprStr = buildString {
            append(expr.terms.joinToString(" + ") { "${it.count}d${it.sides}" })
            if (expr.modifier != 0) {
                // Uses the minus sign character rather than a hyphen; the absolute value follows
                // so the sign is not printed twice.
                val sign = if (expr.modifier > 0) "+" else "−"
                append(" $sign ${kotlin.math.abs(expr.modifier)}")
            }
        }
        return RollHistoryEntry(
            id = System.currentTimeMillis(),
            expression = exprStr,
            mode = state.mode,
            allDieResults = state.terms.flatMap { it.values },
            total = state.total,
            kept = state.kept,
            terms = state.terms.map { t ->
                RollHistoryDie(t.term.count, t.term.sides, t.values, t.kept, t.dropped)
            },
        )
    }

    // ── Reset ──────────────────────────────────────────────────────────────────

    fun reset() {
        selectedSides = 20
        quickRollCount = 1
        flatModifier = 0
        rollMode = RollMode.NORMAL
        pendingRoll = null
        // Clearing result is what lets computeResult() fall back to the panel state again.
        result = null
        dice = listOf(DiceTerm(1, 20))
        karmaPoolVisible = false
    }

    // ── Multi-dice panel state ─────────────────────────────────────────────────

    /** The "current roll" list in the multi-dice panel. */
    var dice by mutableStateOf(listOf(DiceTerm(1, 20)))
        private set

    /** When true, [computeResult] uses the whole [dice] list. */
    var karmaPoolVisible by mutableStateOf(false)

    /** A restored expression that takes precedence over the panel state. */
    var result by mutableStateOf<DiceExpression?>(null)
        private set

    /**
     * The expression to roll: [result] if set; otherwise [dice] plus [flatModifier]
     * when [karmaPoolVisible], else [quickRollCount] × [selectedSides] plus [flatModifier].
     */
    fun computeResult(): DiceExpression = result
        ?: if (karmaPoolVisible) DiceExpression(dice, flatModifier)
        else DiceExpression(listOf(DiceTerm(quickRollCount, selectedSides)), flatModifier)

    /** Adds one die of [sides] to [dice] (at most 99 per term) and selects it. */
    fun addDie(sides: Int) {
        val existingIndex = dice.indexOfFirst { it.sides == sides }
        val newDice = if (existingIndex >= 0) {
            val mutable = dice.toMutableList()
            val e = mutable[existingIndex]
            // Repeated adds past 99 leave the count at 99 but still reselect the die and clear the
            // pending roll.
            mutable[existingIndex] = e.copy(count = (e.count + 1).coerceAtMost(99))
            mutable
        } else {
            dice + DiceTerm(1, sides)
        }
        dice = newDice
        selectedSides = sides
        // Reads the count back from the updated list so the quick-roll picker shows the merged
        // term's count, capped at 99.
        val c = dice.first { it.sides == sides }.count
        quickRollCount = c
        normalizeMode()
        // Any change to the dice selection invalidates the last roll.
        pendingRoll = null
    }

    /** Resets the roll mode to NORMAL unless [dice] hold exactly one single d20. */
    private fun normalizeMode() {
        // Two separate "1d20" terms fail the first test, and any d20 term with a count other than
        // one also forces NORMAL.
        val soleD20 = dice.count { it.sides == 20 && it.count == 1 } == 1 &&
              !dice.any { it.sides == 20 && it.count != 1 }
        if (!soleD20) rollMode = RollMode.NORMAL
    }

    /** Restores the panel state from a previous expression. */
    fun restoreResult(expr: DiceExpression) {
        // The restored expression overrides the panel until reset(), since computeResult() prefers
        // it over dice and picker state.
        result = expr
        // Restore picker state from the first die.
        val first = expr.terms.firstOrNull()
        // An expression with no terms keeps the previous picker selection but still takes its
        // modifier.
        if (first != null) {
            selectedSides = first.sides
            quickRollCount = first.count
        }
        flatModifier = expr.modifier
        pendingRoll = null
    }
}
