/*
 * Runs a timed rolling animation by stepping through the preview frames in a loop and suspending
 * for each frame's duration. Each frame writes a new counter value into composer and new dice
 * values into stateHolder. The loop stops when frames run out, or when the next frame would reach
 * the lock time of totalDurationMillis times lockFraction. Afterwards it writes fillColor and the
 * unchanged layout, then waits out any remaining lock time.
 */
package app.dice

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToLong
import kotlinx.coroutines.delay

// Plays the preview frames, changing the shown values once per frame, then shows the final layout
// and waits out the rest of the lock time.
private suspend fun FlowPacingLambda(
    pageSize: Int,
    weights: List<Int>,
    state: RollPresentationSpec,
    fillColor: Int,
    layout: HeroRollPresentation,
    composer: MutableIntState,
    stateHolder: MutableState<HeroRollPresentation>,
) {
    val frameDurations = state.previewFrameDurations
    val lockFraction = state.lockFraction
    val totalDuration = state.totalDurationMillis
    // A stored value outside 1..pageSize is clamped before use, so 0 becomes 1.
    var current = composer.intValue.coerceIn(1, pageSize)
    val frameCount = frameDurations.size
    var elapsed = 0L
    var frame = 0
    var lastFrames: List<Int> = weights

    while (true) {
        if (frame >= frameCount) {
            break
        }
        val frameDuration = frameDurations[frame]
        // Example: with a total of 1000 ms and lockFraction 0.6 the lock is 600 ms. With 100 ms
        // frames, the frame starting at 500 ms would end at 600 and is skipped, so five frames
        // play and 100 ms is waited after the loop.
        if (elapsed + frameDuration >= (totalDuration * lockFraction).roundToLong()) {
            break
        }
        current = nextPreviewValue(current, pageSize, fillColor)
        composer.intValue = current

        // From 55% of the lock time on, each die's result is passed along as the target.
        val settling = elapsed >= ((totalDuration * lockFraction).roundToLong() * 0.55F).roundToLong()
        val values = layout.dice.mapIndexed { index, die ->
            val previous: Int? = lastFrames.getOrNull(index)
            // Each die starts from its value in the previous frame, which weights supplies on the
            // first frame. A die with no entry uses its result, or 1 if that is null.
            var value: Int = previous ?: (die.result ?: 1)

            // Kind decides which dice change: kind 0 changes all; kind 1 changes the first die and
            // the others on alternate frames; kind 2 skips dice where (frame + index) mod 3 is 1;
            // kind 3 changes every other die, alternating each frame. Skipped dice keep their
            // previous value.
            when (layout.kind.ordinal) {
                0 -> {
                    value = nextPreviewValue(value, die.sides, if (settling) die.result else null)
                }
                1 -> {
                    if (index == 0 || (frame + index) % 2 == 0) {
                        value = nextPreviewValue(value, die.sides, if (settling) die.result else null)
                    }
                }
                2 -> {
                    if ((frame + index) % 3 != 1) {
                        value = nextPreviewValue(value, die.sides, if (settling) die.result else null)
                    }
                }
                3 -> {
                    if ((frame + index) % 2 == 0) {
                        value = nextPreviewValue(value, die.sides, if (settling) die.result else null)
                    }
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }

            value
        }

        stateHolder.value = withValues(layout, values)
        lastFrames = values
        delay(frameDuration)
        elapsed += frameDuration
        frame++
    }

    // Writing back the unmodified layout shows the real results, whichever condition ended the
    // loop.
    composer.intValue = fillColor
    stateHolder.value = layout

    var remaining = (totalDuration * lockFraction).roundToLong() - elapsed
    if (remaining < 0L) {
        remaining = 0L
    }
    if (remaining > 0L) {
        delay(remaining)
    }
}
