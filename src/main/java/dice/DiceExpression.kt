package dice

/**
 * A dice expression.
 *
 * [groups] — the dice groups (e.g. `2d6 + 3d4`).
 * [modifier] — flat bonus/penalty.
 */
data class DiceExpression(
    val groups: List<DiceGroup>,
    val modifier: Int = 0,
) {
    /** The groups under the name most callers use. */
    @JvmField val terms: List<DiceGroup> = groups

    /** The modifier under the name some callers use. */
    val bonus: Int get() = modifier
}
