/*
 * Runs a one-shot scale animation on a shared Animatable, with the kind value choosing which one.
 */
package app.ui.actions2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ScaleAnimation(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 0 squeezes to 0.97 over 80 ms and then springs back to 1.0. The damping ratio
            // of 0.4 lets the value overshoot past 1.0 before settling.
            0 -> {
                // Короткое сжатие и пружинный возврат
                scale.animateTo(0.97f, tween(80))
                // animateTo suspends until it finishes, so the spring starts only after the
                // squeeze ends.
                scale.animateTo(1.0f, spring(dampingRatio = 0.4f, stiffness = 600.0f))
            }
            // Every kind other than 0 animates to 0 with the default spec.
            1 -> scale.animateTo(0.0f)
            else -> scale.animateTo(0.0f)
        }
    }
}
