/*
 * Starts a vibration through DiceEngine's helper with a plain 1d20 roll and checks that release
 * cancels it, reading the vibrator state through its Robolectric shadow.
 */
package app.dice

import android.app.Application
import dice.DiceExpression
import dice.DiceGroup
import dice.DiceRoller
import dice.RollMode
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiceEngineReleaseTest {
    @Test
    fun releasingTheEngineCancelsARunningVibration() {
        val engine = DiceEngine(RuntimeEnvironment.getApplication())
        // A normal 1d20 roll is enough to start a pattern, so the vibrator is running before
        // release.
        engine.vibration.playEffectFor(DiceRoller.roll(DiceExpression(listOf(DiceGroup(1, 20))), RollMode.NORMAL))
        val vibrator = shadowOf(engine.vibration.vibrator)
        assertTrue(vibrator.isVibrating)
        // release must stop the vibrator that playEffectFor started.
        engine.release()
        assertFalse(vibrator.isVibrating)
    }
}
