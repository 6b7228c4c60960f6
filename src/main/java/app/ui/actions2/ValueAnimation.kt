/*
 * Runs one suspend step on a target. Kind 0 snaps an Animatable to the given float at once, and
 * any other kind computes a next value from a held state object and passes it on with that float.
 */
package app.ui.actions2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import v0.t5_2

class ValueAnimation(
    private val target: Any,
    private val value: Float,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // snapTo jumps straight to the value with no animation and stops any animation already
            // running.
            0 -> (target as Animatable<Float, AnimationVector1D>).snapTo(value)
            else -> {
                // Доводка к ближайшей допустимой позиции с учётом скорости
                val state = (target as t5_2).c
                val current = state.g.value
                val offset = state.f()
                val next = state.c(offset, value, current)
                // The check on the computed value must return a Boolean. When it is true the
                // computed value is passed on, and otherwise the current one, with the same float
                // as the last argument in both cases.
                if (state.d.invoke(next) as Boolean) {
                    androidx.compose.material3.internal.a_2.b(state, next, value)
                } else {
                    androidx.compose.material3.internal.a_2.b(state, current, value)
                }
            }
        }
    }
}
