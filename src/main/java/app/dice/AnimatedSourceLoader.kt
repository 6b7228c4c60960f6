/*
 * Returns a suspend block that, once launched, moves the offset through six keyframes of
 * alternating sign and ends at 0f after durationMillis. Calling this function starts nothing by
 * itself.
 */
package app.dice

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import kotlinx.coroutines.CoroutineScope

/**
 * Swings [offset] through a keyframed shake of the given amplitude and lets it settle at 0f.
 */
internal fun swingAnimation(
    offset: Animatable<Float, AnimationVector1D>,
    durationMillis: Int,
    amplitude: Float,
    firstAt: Int,
    secondAt: Int,
    thirdAt: Int,
    fourthAt: Int,
    fifthAt: Int,
    sixthAt: Int
): suspend CoroutineScope.() -> Unit = {
    offset.animateTo(
        0f,
        keyframes {
            // Keyframe times are in milliseconds, so the six timestamps should rise within
            // 0..durationMillis.
            this.durationMillis = durationMillis
            amplitude at firstAt
            -amplitude at secondAt
            amplitude at thirdAt
            -amplitude at fourthAt
            // The last pair is halved, so amplitude 10f swings ±10 twice, then ±5, then settles.
            amplitude / 2 at fifthAt
            -amplitude / 2 at sixthAt
        }
    )
}
