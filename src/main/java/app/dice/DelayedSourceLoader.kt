/*
 * Returns a suspend block that shakes the offset with two alternating keyframes at amplitude, then
 * four at smallAmplitude, and ends at 0f after durationMillis. The animation runs only when the
 * caller launches the block.
 */
package app.dice

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import kotlinx.coroutines.CoroutineScope

/**
 * Swings [offset] first with [amplitude], then with [smallAmplitude], and lets it settle at 0f.
 */
internal fun doubleSwingAnimation(
    offset: Animatable<Float, AnimationVector1D>,
    durationMillis: Int,
    amplitude: Float,
    firstAt: Int,
    smallAmplitude: Float,
    secondAt: Int,
    thirdAt: Int,
    fourthAt: Int,
    fifthAt: Int,
    sixthAt: Int
): suspend CoroutineScope.() -> Unit = {
    offset.animateTo(
        0f,
        keyframes {
            this.durationMillis = durationMillis
            amplitude at firstAt
            -amplitude at secondAt
            // For amplitude 12f and smallAmplitude 4f, the offset goes to +12 and −12, then
            // alternates ±4 twice before it returns to 0.
            smallAmplitude at thirdAt
            -smallAmplitude at fourthAt
            smallAmplitude at fifthAt
            -smallAmplitude at sixthAt
        }
    )
}
