package dice

/** Result of rolling a single [DiceGroup]. */
data class GroupRollResult(
    val group: DiceGroup,
    val dice: List<Int>,
    val subtotal: Int,
    val discardedIndices: Set<Int> = emptySet(),
)
