/*
 * Checks DiceRoller.roll against scripted dice. Faces returns queued faces in order, so each test
 * can assert exact values, dropped indices, kept values and the mode the roller reports. The d20
 * helper builds one 1d20 group with an optional modifier, which is the shape for which advantage
 * and disadvantage take effect.
 */
package dice

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.random.Random

class DiceRollerTest {
    /** A random source that hands out the given faces in order. */
    private class Faces(vararg faces: Int) : Random() {
        private val queue = ArrayDeque(faces.toList())
        /**
         * Every Random method that falls back on nextBits throws, so only nextInt(from, until) can
         * serve the roller's draws.
         */
        override fun nextBits(bitCount: Int): Int = throw UnsupportedOperationException()
        /**
         * require rejects a queued face outside the range the roller asks for, and an empty queue
         * makes removeFirst throw NoSuchElementException, so drawing more dice than were queued
         * fails the test.
         */
        override fun nextInt(from: Int, until: Int): Int = queue.removeFirst().also { require(it in from until until) }
    }

    private fun d20(mode: RollMode, vararg faces: Int, modifier: Int = 0) =
        DiceRoller.roll(DiceExpression(listOf(DiceGroup(1, 20)), modifier), mode, Faces(*faces))

    @Test
    fun countAndModifierAddUp() {
        val result = DiceRoller.roll(DiceExpression(listOf(DiceGroup(3, 6), DiceGroup(1, 4)), 2), RollMode.NORMAL, Faces(1, 4, 6, 3))
        assertEquals(listOf(1, 4, 6), result.terms[0].values)
        assertEquals(listOf(3), result.terms[1].values)
        // 1 + 4 + 6 from the d6 group, 3 from the d4 and the modifier 2 give 16.
        assertEquals(16, result.total)
        assertNull(result.discardedIndex)
    }

    @Test
    fun advantageKeepsTheHigherD20() {
        val result = d20(RollMode.ADVANTAGE, 5, 17, modifier = 3)
        assertEquals(RollMode.ADVANTAGE, result.mode)
        assertEquals(listOf(5, 17), result.terms[0].values)
        assertEquals(setOf(0), result.terms[0].dropped)
        assertEquals(listOf(17), result.kept)
        assertEquals(1, result.keptIndex)
        // The kept 17 plus the modifier 3 gives 20.
        assertEquals(20, result.total)
    }

    @Test
    fun disadvantageKeepsTheLowerD20() {
        val result = d20(RollMode.DISADVANTAGE, 5, 17)
        assertEquals(setOf(1), result.terms[0].dropped)
        assertEquals(5, result.total)
    }

    @Test
    fun modeIsNormalizedAwayUnlessOneSingleD20() {
        val twoD20 = DiceRoller.roll(DiceExpression(listOf(DiceGroup(2, 20))), RollMode.ADVANTAGE, Faces(5, 17))
        assertEquals(RollMode.NORMAL, twoD20.mode)
        assertEquals(22, twoD20.total)
        // Only one face is queued, so a second draw would throw; the test therefore also shows
        // that a single die is rolled.
        val d6 = DiceRoller.roll(DiceExpression(listOf(DiceGroup(1, 6))), RollMode.DISADVANTAGE, Faces(4))
        assertEquals(RollMode.NORMAL, d6.mode)
        assertEquals(4, d6.total)
    }

    @Test
    fun previewShowsTheTargetOrAnotherFace() {
        assertEquals(12, DiceRoller.nextPreviewValue(3, 20, 12))
        // With a null third argument the result never equals the first argument; fifty draws make
        // a lucky pass unlikely.
        repeat(50) { assertNotEquals(3, DiceRoller.nextPreviewValue(3, 6, null)) }
    }
}
