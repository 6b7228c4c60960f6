package dice

/** How a single d20 is rolled: once, or twice keeping the higher (advantage) or lower (disadvantage). */
enum class RollMode { NORMAL, ADVANTAGE, DISADVANTAGE }
