/*
 * Runs one dice roll from start to finish as a suspend lambda started by launchRoll. invoke marks
 * the view model as rolling and draws the result up front. tumble then drives the offset,
 * rotation, scale and tilt values and the shown face, after which invoke publishes the result, the
 * phase and the vibration. The screen that composes these states shares them: phase moves through
 * PREVIEW, REVEAL and RESULT in that order, secondRoll receives the result before REVEAL, and
 * displayedValue holds the face in view. The secondary constructor only casts the states built by
 * the Java callers to their real types.
 */
package app.dice

import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.math.roundToLong

/**
 * One roll of the dice screen, launched when the roll button is tapped: the view model rolls its
 * expression at once; unless [skipAnimation] is set, the die lifts, travels and tumbles while
 * [displayedValue] runs through preview faces until the lock time, then settles back; the kept face
 * (or the total) is shown, the result fades in and the vibration pattern for the roll plays.
 * [secondRoll] is the roll that the result area reveals.
 */
class DiceRollCoroutine(
    private val viewModel: DiceRollViewModel,
    private val sides: Int,
    private val vibration: DiceVibrationHelper,
    private val resultAlpha: w.d_2,
    private val skipAnimation: Boolean,
    private val phase: MutableState<RollPhase>,
    private val secondRoll: MutableState<dice.RollResult?>,
    private val displayedValue: MutableIntState,
    private val config: RollPresentationSpec,
    private val offsetX: w.d_2,
    private val offsetY: w.d_2,
    private val rotation: w.d_2,
    private val scale: w.d_2,
    private val tiltX: w.d_2,
    private val tiltY: w.d_2,
    private val travelPx: Float,
    private val liftPx: Float,
    private val shakePx: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the Java roll callbacks (RollAction, RollActionLambda) build: states under their shrunk names. The
     * first roll state they pass (the dice shown while the throw animates) is not read by the roll.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        viewModel: DiceRollViewModel, sides: Int, vibration: DiceVibrationHelper, resultAlpha: w.d_2, skipAnimation: Boolean,
        phase: y0.s1_2, firstRoll: y0.s1_2, secondRoll: y0.s1_2, displayedValue: Any, config: RollPresentationSpec,
        offsetX: w.d_2, offsetY: w.d_2, rotation: w.d_2, scale: w.d_2, tiltX: w.d_2, tiltY: w.d_2,
        travelPx: Float, liftPx: Float, shakePx: Float, completion: Continuation<*>?,
    ) : this(viewModel, sides, vibration, resultAlpha, skipAnimation, phase as MutableState<RollPhase>,
        secondRoll as MutableState<dice.RollResult?>, displayedValue as MutableIntState, config, offsetX, offsetY, rotation, scale, tiltX, tiltY,
        travelPx, liftPx, shakePx, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before anything else and reset in the finally block, so isRolling is false again
        // after completion, an exception or cancellation; launchRoll and RollModeSelector refuse
        // to act while it is true.
        viewModel.isRolling = true
        try {
            phase.value = RollPhase.PREVIEW
            resultAlpha.c(0f, null)
            // The result is fixed before the animation, so the preview faces run with no target
            // and the shown value jumps to the real one only after the tumble.
            val state = viewModel.roll()
            if (!skipAnimation) tumble()
            // Shows the kept d20 face when keptD20Face returns one, otherwise the total; with
            // skipAnimation the code reaches this line straight after the roll.
            displayedValue.intValue = keptD20Face(state) ?: state.total
            // The result is published before REVEAL, so the reveal already finds it.
            secondRoll.value = state
            phase.value = RollPhase.REVEAL
            resultAlpha.c(1f, tween<Float>(config.settleDurationMillis))
            phase.value = RollPhase.RESULT
            // The vibration plays only after the phase has reached RESULT.
            vibration.playEffectFor(state)
        } finally {
            viewModel.isRolling = false
        }
    }

    private suspend fun tumble() {
        // All three launch values use this one tween of launchDurationMillis.
        val launch = tween<Float>(config.launchDurationMillis)
        offsetY.c(-liftPx, launch)
        offsetX.c(travelPx, launch)
        scale.c(config.peakScale, launch)
        // Preview faces change once per frame until the lock time, e.g. 1380 ms x 0.75 = 1035 ms.
        val lockMillis = (config.totalDurationMillis * config.lockFraction).roundToLong()
        var elapsed = 0L
        var turn = 0
        for (frame in config.previewFrameDurations) {
            // For example, 60 ms frames with a 1035 ms lock: a frame starts only while elapsed +
            // 60 < 1035, so frames start at 0, 60, …, 960, 17 faces in all, and the loop stops at
            // 1020 ms. An empty frame list, or a first frame at or past the lock, shows no preview
            // face.
            if (elapsed + frame >= lockMillis) break
            displayedValue.intValue = nextPreviewValue(displayedValue.intValue, sides, null)
            // side alternates 1, -1, 1, … from frame to frame.
            val side = if (turn % 2 == 0) 1f else -1f
            // The rotation value grows by one turn per frame and alternates in sign: 360, -720,
            // 1080 and -1440 for frames 0 to 3.
            rotation.c(side * 360f * (turn + 1), null)
            // tiltX and tiltY take opposite signs of shakePx and swap signs every frame.
            tiltX.c(side * shakePx, null)
            tiltY.c(-side * shakePx, null)
            delay(frame)
            elapsed += frame
            turn++
        }
        // One settleDurationMillis tween returns all six values to rest: offsets, rotation and
        // tilts to 0, and scale to 1.
        val settle = tween<Float>(config.settleDurationMillis)
        offsetX.c(0f, settle)
        offsetY.c(0f, settle)
        rotation.c(0f, settle)
        scale.c(1f, settle)
        tiltX.c(0f, settle)
        tiltY.c(0f, settle)
    }
}
