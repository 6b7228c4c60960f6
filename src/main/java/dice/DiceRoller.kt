/*
 * Each group becomes a GroupRollResult, and the sum becomes a RollResult that also reports the
 * mode actually used and which d20 face was dropped. Every die is drawn from the Random passed in,
 * so a seeded source repeats a roll exactly.
 */
package dice

import kotlin.random.Random

/**
 * Rolls a [DiceExpression]. Advantage and disadvantage apply only when the expression holds exactly
 * one single d20 (and no other d20); otherwise the roll is made in [RollMode.NORMAL]. With advantage
 * the d20 is rolled twice and the higher face is kept, with disadvantage the lower; the other face is
 * dropped and does not count towards the total.
 */
object DiceRoller {
    /** One face of a die with [sides] faces, 1..sides. */
    @JvmStatic
    fun rollDie(sides: Int, random: Random = Random.Default): Int = random.nextInt(1, sides.coerceAtLeast(1) + 1)

    /** True when the terms hold exactly one single d20 and no other d20, the only case a mode applies to. */
    @JvmStatic
    fun allowsMode(terms: List<DiceGroup>): Boolean =
        terms.count { it.sides == 20 && it.count == 1 } == 1 && terms.none { it.sides == 20 && it.count != 1 }

    /** [mode] if the terms allow it, NORMAL otherwise. */
    @JvmStatic
    fun normalize(terms: List<DiceGroup>, mode: RollMode): RollMode =
        if (mode != RollMode.NORMAL && allowsMode(terms)) mode else RollMode.NORMAL

    @JvmStatic
    fun roll(expression: DiceExpression, mode: RollMode = RollMode.NORMAL, random: Random = Random.Default): RollResult {
        // A mode that the terms do not allow becomes NORMAL here. The result reports this
        // effective mode, not the mode that was asked for.
        val effective = normalize(expression.terms, mode)
        // The position, 0 or 1, of the dropped face among the d20's two faces. It stays null for a
        // normal roll.
        var discardedIndex: Int? = null
        val groups = expression.terms.map { group ->
            if (effective != RollMode.NORMAL && group.sides == 20 && group.count == 1) {
                val first = rollDie(20, random)
                // Example: advantage with faces 7 then 15 keeps 15 and drops index 0. Disadvantage
                // with the same faces keeps 7 and drops index 1.
                val second = rollDie(20, random)
                // Equal faces keep the first.
                val keepFirst = if (effective == RollMode.ADVANTAGE) first >= second else first <= second
                val dropped = if (keepFirst) 1 else 0
                // allowsMode guarantees exactly one such group, so this is set at most once.
                if (discardedIndex == null) discardedIndex = dropped
                GroupRollResult(group, listOf(first, second), if (keepFirst) first else second, setOf(dropped))
            } else {
                // A count below zero rolls no dice and adds 0.
                val faces = List(group.count.coerceAtLeast(0)) { rollDie(group.sides, random) }
                GroupRollResult(group, faces, faces.sum())
            }
        }
        // Example: 2d6 showing 3 and 5, with a modifier of 2, totals 8 + 2 = 10. With advantage,
        // the d20 adds only its kept face.
        val total = groups.sumOf { it.subtotal } + expression.modifier
        return RollResult(groups, expression.modifier, total, effective, discardedIndex)
    }

    /**
     * The next face an animating die shows: the [target] once it is known, otherwise a random face
     * other than [current] (a one-sided die always shows 1).
     */
    @JvmStatic
    fun nextPreviewValue(current: Int, sides: Int, target: Int?, random: Random = Random.Default): Int {
        if (target != null) return target
        if (sides <= 1) return 1
        // A current face outside 1..sides, such as 0, falls back to any face.
        if (current !in 1..sides) return rollDie(sides, random)
        val face = random.nextInt(1, sides)
        // Picks uniformly among the faces other than current. Draws from 1..sides-1 at or above
        // current shift up by one, so with 6 sides and current 4, draws 1 to 5 give 1, 2, 3, 5, 6.
        return if (face >= current) face + 1 else face
    }
}
