/*
 * Checks that DiceVibrationHelper plays a different pattern for a natural 20 than for a plain
 * face, and nothing once the vibration preference is off. The rolls come from a Random rigged to
 * return a chosen face, and the vibrator state is read through its Robolectric shadow.
 */
package app.dice

import android.app.Application
import dice.DiceExpression
import dice.DiceGroup
import dice.DiceRoller
import dice.RollMode
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVibrator
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiceVibrationHelperTest {
    /**
     * Every nextInt(from, until) answers face and every other draw gives zero bits, so the single
     * d20 lands on face.
     */
    private fun d20(face: Int) = DiceRoller.roll(
        DiceExpression(listOf(DiceGroup(1, 20))), RollMode.NORMAL,
        object : Random() {
            override fun nextBits(bitCount: Int) = 0
            override fun nextInt(from: Int, until: Int) = face
        },
    )

    @Test
    fun natural20PlaysItsOwnPatternAndTheSettingTurnsVibrationOff() {
        val context = RuntimeEnvironment.getApplication()
        val helper = DiceVibrationHelper(context)
        val vibrator = shadowOf(helper.vibrator)
        helper.playEffectFor(d20(7))
        // The pattern of an ordinary 7 is kept to compare against the natural 20.
        val plain = vibrator.pattern?.toList()
        helper.playEffectFor(d20(20))
        assertTrue(vibrator.isVibrating)
        assertNotEquals(plain, vibrator.pattern?.toList())

        // Resetting the shadow clears the earlier vibration, so isVibrating starts false. commit
        // writes the preference synchronously before the next play.
        ShadowVibrator.reset()
        helper.preferences.edit().putBoolean("vibration_enabled", false).commit()
        helper.playEffectFor(d20(20))
        assertFalse(vibrator.isVibrating)
    }
}
