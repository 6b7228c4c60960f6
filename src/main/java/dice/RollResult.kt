package dice

/** Full result of a roll. */
data class RollResult(
    val groupResults: List<GroupRollResult>,
    val modifier: Int,
    val total: Int,
    /** Mode the roll was made in. */
    @JvmField val mode: RollMode = RollMode.NORMAL,
    /** Index of the discarded result, or null if none was discarded. */
    val discardedIndex: Int? = null,
) {
    /** The group results under the name callers use. */
    @JvmField val terms: List<GroupRollResult> = groupResults

    /** Index in the first group of the die that was kept over the discarded one, or null. */
    val keptIndex: Int?
        get() = if (discardedIndex == null) null
        else groupResults.firstOrNull()?.keptIndices?.firstOrNull()

    /** Every face that counts, across all groups. */
    val kept: List<Int> get() = groupResults.flatMap { it.kept }
}
