package dice

/** Full result of a roll. */
data class RollResult(
    val groupResults: List<GroupRollResult>,
    val modifier: Int,
    val total: Int,
    /** Mode the roll was made in. */
    val mode: RollMode = RollMode.NORMAL,
    /** Index of the discarded result, or null if none was discarded. */
    val discardedIndex: Int? = null,
)
