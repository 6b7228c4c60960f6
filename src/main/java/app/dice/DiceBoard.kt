package app.dice

import androidx.compose.animation.core.KeyframesSpecConfig

/**
 * The dice board's roll animation geometry (ActionAnimationLauncher): [size] the roll's length in milliseconds,
 * [baseOffset] the first keyframe's time, [inset] how much sooner than the end the settle starts, never sooner than
 * [minFraction] of the length.
 */
class DiceBoardConfig(val size: Int, val inset: Int, val baseOffset: Int, val minFraction: Float)

/**
 * The board's scale keyframes over a roll of [duration] ms (PageLoadLambda): from the launcher's 0.94 it overshoots,
 * swings back twice at the launcher's keyframe times and settles at 1.
 */
class DiceBoardRunnable(
    val duration: Int, val firstAt: Int, val config: DiceBoardConfig, val secondAt: Int, val thirdAt: Int,
    val fourthAt: Int, val fifthAt: Int, val sixthAt: Int,
) : (KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(frames: KeyframesSpecConfig<Float>) {
        frames.durationMillis = duration
        frames.a(0.94f, firstAt)
        frames.a(1.06f, secondAt)
        frames.a(0.97f, thirdAt)
        frames.a(1.03f, fourthAt)
        frames.a(0.99f, fifthAt)
        frames.a(1f, sixthAt)
    }
}
