package dice

/** Result of rolling a single [DiceGroup]. */
data class GroupRollResult(
    val group: DiceGroup,
    val dice: List<Int>,
    val subtotal: Int,
    val discardedIndices: Set<Int> = emptySet(),
) {
    /** The group under the names callers use. */
    @JvmField val die: DiceGroup = group
    val term: DiceGroup get() = group

    /** Every face rolled, in roll order, under the names callers use. */
    @JvmField val results: List<Int> = dice
    val values: List<Int> get() = dice
    val rolls: List<Int> get() = dice

    /** Indices of the dropped faces. */
    val dropped: Set<Int> get() = discardedIndices

    /** Indices of the faces that count. */
    val keptIndices: Set<Int> get() = dice.indices.filterNot { it in discardedIndices }.toSet()

    /** The faces that count. */
    val kept: List<Int> get() = dice.filterIndexed { index, _ -> index !in discardedIndices }
}
