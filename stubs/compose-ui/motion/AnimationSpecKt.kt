// Stand-in name of Compose's tween in compiled form (package motion): the same as w.l_2.d.
package motion

object AnimationSpecKt {
    @JvmStatic fun d(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int): w.p2_2 =
        w.l_2.d(durationMillis, delayMillis, easing, mask)
}
