// Stand-in names of Compose's animation core that some files use (package animation): RetryPolicy / AnimatedValue
// (an Animatable of a Float), AnimationSpecs.tween (compiled form), Easings.standard.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

typealias RetryPolicy = Animatable<Float, AnimationVector1D>
typealias AnimatedValue = Animatable<Float, AnimationVector1D>

object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing, defaults mask) */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int):
        androidx.compose.animation.core.TweenSpec<Float> = androidx.compose.animation.core.TweenSpec(
            if (mask and 1 != 0) 300 else durationMillis, if (mask and 2 != 0) 0 else delayMillis,
            easing ?: androidx.compose.animation.core.FastOutSlowInEasing)
}

object Easings {
    @JvmField val standard: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
}
