package dice

/**
 * A single group of identical dice (e.g. `2d6`).
 *
 * [count] — number of dice to roll.
 * [sides] — number of faces on each die.
 * [label] — optional label.
 */
data class DiceGroup(
    val count: Int,
    val sides: Int,
    val label: String = "",
) {
    /**
     * Returns a copy with a new count; sides and label unchanged.
     */
    fun withCount(count: Int) = DiceGroup(count = count, sides = sides, label = label)
}
