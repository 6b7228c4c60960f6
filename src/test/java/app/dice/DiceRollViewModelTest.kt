/*
 * Checks DiceRollViewModel's roll, history and analytics. One test rolls 1d20 + 1 with advantage,
 * reads the stored history back through a second DiceRollStorage to prove it persisted, then
 * clears it. The other logs a roll and checks the "Analytics" log line captured by ShadowLog.
 */
package app.dice

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.storage.DiceRollStorage
import dice.RollMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiceRollViewModelTest {
    @Test
    fun rollsAreStoredInTheHistoryAndCleared() {
        val context = RuntimeEnvironment.getApplication()
        val storage = DiceRollStorage(context)
        // Passing storage makes every roll persist; seed 7 fixes the dice.
        val vm = DiceRollViewModel(storage, Random(7))
        vm.rollMode = RollMode.ADVANTAGE
        // One bonus step gives the stored expression "1d20 + 1".
        vm.incrementBonus()
        val state = vm.roll()
        assertEquals(state, vm.rollResult)
        // Advantage rolls two dice but keeps one, so the total is that die plus the bonus of 1.
        assertEquals(state.kept.single() + 1, state.total)

        // A new storage over the same context reads what the first one saved, so the history is
        // persisted and not only held in memory.
        val stored = DiceRollStorage(context).history.value
        assertEquals(1, stored.size)
        assertEquals("1d20 + 1", stored[0].expression)
        assertEquals(RollMode.ADVANTAGE, stored[0].mode)
        assertEquals(state.total, stored[0].total)

        // Both the live storage and a freshly opened one must be empty afterwards.
        vm.resetStats()
        assertTrue(storage.history.value.isEmpty())
        assertTrue(DiceRollStorage(context).history.value.isEmpty())
    }

    @Test
    fun aRollIsLoggedAsADiceRollEvent() {
        val vm = DiceRollViewModel(null, Random(7))
        vm.rollMode = RollMode.ADVANTAGE
        // With nulls the source is reported as "manual"; the event is written to the log under the
        // tag "Analytics".
        vm.logDiceRoll(null, null)
        val logged = ShadowLog.getLogsForTag("Analytics").single().msg
        assertTrue(logged, logged.startsWith("dice_roll "))
        assertTrue(logged, logged.contains("source=manual") && logged.contains("dice_sides=20"))
        // Advantage on a d20 counts two dice.
        assertTrue(logged, logged.contains("dice_count=2") && logged.contains("mode=advantage"))
    }
}
