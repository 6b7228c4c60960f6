package dice

/**
 * A single group of identical dice (e.g. `2d6`).
 *
 * [count] — number of dice to roll.
 * [sides] — number of faces on each die.
 * [label] — optional label.
 */
data class DiceGroup(
    @JvmField val count: Int,
    @JvmField val sides: Int,
    @JvmField val label: String = "",
) {
    /** The label, under the name ComposeContentRenderer kind 14 reads. */
    val note: String get() = label

    /**
     * Returns a copy with a new count; sides and label unchanged.
     */
    fun withCount(count: Int) = DiceGroup(count = count, sides = sides, label = label)

    /** The count under the name some callers use. */
    val coefficient: Int get() = count

    /** The group as written, e.g. "2d6". */
    fun formula(): String = "${count}d$sides"

    /** Written as [formula] (the roll buttons print the groups so). */
    override fun toString(): String = formula()

    companion object {
        /** withCount as Java callers reach it. */
        @JvmStatic fun withCount(term: DiceGroup, count: Int) = term.withCount(count)
    }
}
