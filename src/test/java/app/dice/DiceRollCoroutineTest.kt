/*
 * Runs a whole DiceRollCoroutine to its end inside runBlocking and checks the final state it
 * leaves. The view model holds the roll, and the phase, second and shown states hold what the
 * screen would display. The roll is a d20 with disadvantage from a fixed seed and no storage.
 */
package app.dice

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import dice.RollMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiceRollCoroutineTest {
    @Test
    fun aRollTumblesThenShowsTheKeptFace() {
        // A null storage keeps the roll out of any history; seed 3 fixes the dice.
        val vm = DiceRollViewModel(null, Random(3))
        vm.rollMode = RollMode.DISADVANTAGE
        val phase = mutableStateOf(RollPhase.PREVIEW)
        val second = mutableStateOf<dice.RollResult?>(null)
        val shown = mutableIntStateOf(20)
        val spec = RollPresentationSpec(100, 10, 10, 0.75f, listOf(10L, 10L, 10L), 18f, 10f, 22f, 1.12f)
        val anim = List(7) { w.d_2(0f) }
        val roll = DiceRollCoroutine(
            vm, 20, DiceVibrationHelper(RuntimeEnvironment.getApplication()), anim[0], false, phase, second,
            shown, spec, anim[1], anim[2], anim[3], anim[4], anim[5], anim[6], 40f, 30f, 8f, null,
        )
        // The call returns only after the whole tumble, so every state read below is final.
        runBlocking { roll(this) }

        val result = vm.rollResult!!
        assertEquals(RollPhase.RESULT, phase.value)
        assertFalse(vm.isRolling)
        assertEquals(result, second.value)
        // With disadvantage on one d20 and no bonus, the shown face is the lower of the two values
        // and also the total.
        assertEquals(result.terms.single().values.min(), shown.intValue)
        assertEquals(result.total, shown.intValue)
        assertEquals(1f, anim[0].d())
        assertTrue(anim.drop(1).all { it.d() == 0f || it.d() == 1f })
    }
}
