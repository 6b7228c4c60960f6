package app.dice

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dice.DiceRoller
import dicemodel.DiceExpression
import dicemodel.DiceTerm
import dicemodel.RollMode
import dicemodel.RollState
import rollhistory.DiceHistoryRepository
import rollhistory.RollHistoryDie
import rollhistory.RollHistoryEntry
import kotlin.random.Random

class DiceRollViewModel(
    private val repository: DiceHistoryRepository? = null,
    private val random: Random = app.random.RandomProvider(),
) : ViewModel() {

    // Forward the repository's history StateFlow as a UI-layer abstraction.
    val historyFlow = repository?.history
    /** The history store itself (the clear-history callback empties and saves it). */
    val history get() = repository

    /** The selected die, count and modifier as states (Java callers and the steppers read these). */
    @JvmField val sides = mutableIntStateOf(20)
    @JvmField val dieCount = mutableIntStateOf(1)
    @JvmField val modifier = mutableIntStateOf(0)
    val selectedDie get() = sides
    val bonus get() = modifier
    val activeSides: Int get() = selectedSides

    // ── Dice panel state ───────────────────────────────────────────────────────

    /** Currently selected die face count (default D20). */
    var selectedSides by sides
        private set

    /** Currently selected count of [selectedSides] to roll. */
    var quickRollCount by dieCount
        private set

    /** Flat modifier added to the final total (e.g. +4 → `1d20+4`). */
    var flatModifier by modifier

    /**
     * Roll mode. [normalizeMode] resets it to NORMAL unless [dice] hold
     * exactly one single d20.
     */
    var rollMode by mutableStateOf(RollMode.NORMAL)

    /** The latest committed roll ([rollResult] is its value); cleared whenever the dice selection changes. */
    @JvmField val pendingRoll = mutableStateOf<RollState?>(null)

    /** True while the dice-roll visual animation is in progress. */
    var isRolling by mutableStateOf(false)

    // ── Dice panel helpers ─────────────────────────────────────────────────────

    /** Stores [state] as the pending roll and records it in the history. */
    fun commitRoll(state: RollState) {
        rollResult = state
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
        rollResult = null
        // Clearing result is what lets computeResult() fall back to the panel state again.
        result = null
        dice = listOf(DiceTerm(1, 20))
        karmaPoolVisible = false
    }

    /** Sets the pending roll (null clears it), as the screens' one-argument reset does. */
    fun reset(roll: RollState?) {
        rollResult = roll
    }

    // ── Multi-dice panel state ─────────────────────────────────────────────────

    /** The "current roll" list in the multi-dice panel. */
    var dice by mutableStateOf(listOf(DiceTerm(1, 20)))

    /** When true, [computeResult] uses the whole [dice] list. */
    @JvmField val diceVisible = mutableStateOf(false)
    var karmaPoolVisible by diceVisible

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
        rollResult = null
    }

    /** Resets the roll mode to NORMAL unless [dice] hold exactly one single d20. */
    fun normalizeMode() {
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
        rollResult = null
    }

    // ── Rolling ────────────────────────────────────────────────────────────────

    /**
     * Rolls [computeResult] in [rollMode] (normalized to NORMAL unless the expression holds one
     * single d20), stores the result as [rollResult] and records it in the history.
     */
    fun roll(): RollState {
        val state = DiceRoller.roll(computeResult(), rollMode, random)
        commitRoll(state)
        return state
    }

    /** Rolls the pool's dice of [sides] (one die if the pool has none) on their own. */
    fun rollDie(sides: Int): RollState {
        val count = dice.firstOrNull { it.sides == sides }?.count ?: 1
        val expr = DiceExpression(listOf(DiceTerm(count, sides)))
        val state = DiceRoller.roll(expr, rollMode, random)
        rollResult = state
        repository?.add(buildHistoryEntry(expr, state))
        return state
    }

    // ── Names the screens use ─────────────────────────────────────────────────

    val mode: RollMode get() = rollMode
    /** The mode and the rolling lock under the names the mode selector's caller reads. */
    val selection: RollMode get() = rollMode
    val isLocked: Boolean get() = isRolling
    var rollResult by pendingRoll
    fun setPendingRoll(roll: RollState?) { rollResult = roll }
    var diceTerms: List<DiceTerm>
        get() = dice
        set(value) { dice = value }
    val multiTerms: List<DiceTerm> get() = dice
    val multiExpression: DiceExpression get() = DiceExpression(dice, flatModifier)
    val customExpression: DiceExpression? get() = result
    val activePreset: DiceExpression? get() = result

    var selectionMode by mutableStateOf(false)
    @JvmField val pendingSelection = mutableStateOf<Any?>(null)

    fun setMultiMode(enabled: Boolean) {
        karmaPoolVisible = enabled
    }

    /** Applies [expr] as the restored expression, or drops the restored one when null. */
    fun applyExpression(expr: DiceExpression?) {
        if (expr != null) restoreResult(expr) else clearExpression()
    }

    fun clearExpression() {
        result = null
        rollResult = null
    }

    fun selectDie(sides: Int) {
        selectedSides = sides
        rollResult = null
    }

    /** The single-die count, kept within 1..20. */
    fun setDieCount(count: Int) {
        quickRollCount = count.coerceIn(1, 20)
        rollResult = null
    }

    fun incrementCount() = setDieCount(quickRollCount + 1)
    fun decrementCount() = setDieCount(quickRollCount - 1)
    fun increment() = incrementCount()
    fun decrement() = decrementCount()

    /** The modifier, kept within -50..50. */
    fun incrementBonus() {
        flatModifier = (flatModifier + 1).coerceIn(-50, 50)
        rollResult = null
    }

    fun decrementBonus() {
        flatModifier = (flatModifier - 1).coerceIn(-50, 50)
        rollResult = null
    }

    /** Sets the pool's count of [sides]; a count of zero or less removes that die. */
    fun setDieCount(sides: Int, count: Int) {
        dice = if (count <= 0) dice.filter { it.sides != sides }
        else dice.map { if (it.sides == sides) it.copy(count = count.coerceAtMost(99)) else it }
        normalizeMode()
        rollResult = null
    }

    fun clearDie(sides: Int) = setDieCount(sides, 0)

    fun clearDice() {
        dice = emptyList()
        normalizeMode()
        rollResult = null
    }

    /** Drops the pool's last roll (the screen's reset path before each change to the pool); the dice stay. */
    fun clearPool() {
        rollResult = null
    }

    /** Drops the single die's last roll (the screen's reset path after each step); die, count and modifier stay. */
    fun resetDie() {
        rollResult = null
    }

    /** Clears the stored roll history. */
    fun resetStats() {
        repository?.clear()
    }

    fun clearHistory() = resetStats()
}
