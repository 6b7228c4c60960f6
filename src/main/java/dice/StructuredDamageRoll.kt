package dice

/**
 * A single typed group of damage dice.
 * @param count number of dice to roll
 * @param sides die face count (6 = d6, etc.)
 * @param damageType optional damage type string
 */
data class StructuredDamageRoll(
    val count: Int,
    val sides: Int,
    val damageType: String? = null,
)
