// Stand-in name of Compose's easing in compiled form (package motion): a is FastOutSlowInEasing.
package motion

object EasingKt {
    @JvmField val a: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
}
