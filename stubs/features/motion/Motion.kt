// Stand-in for Compose's Animatable and AnimationSpec as a retry/refresh indicator drives them: nothing is
// drawn, so animating to a target just sets the value.
package motion

import kotlin.coroutines.Continuation

interface MotionSpec

class MotionValue {
    @JvmField var value: Float = 0f

    companion object {
        /** animateTo with its defaults; returns at once with the value at [target]. */
        @JvmStatic
        fun animateToDefault(motion: MotionValue, target: Float, spec: MotionSpec?, velocity: Any?, continuation: Continuation<*>, mask: Int): Any? {
            motion.value = target
            return Unit
        }
    }
}
