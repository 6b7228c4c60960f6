// Stand-in for Compose's animation core under its shrunk names (w.*): d_2 (Animatable: every animation ends at its
// target at once), l_2 (d tween, b keyframes), p2_2 (TweenSpec), u0_2.b_2 (the keyframes builder), f0_2.a (an easing),
// g0_2 (FiniteAnimationSpec), o1_2 (SpringSpec), w_2.d (animate from one float to another).
package w

import androidx.compose.runtime.mutableStateOf

interface g0_2
/** TweenSpec (compiled form: untyped) */
open class p2_2(val durationMillis: Int = 300, val delay: Int = 0, val easing: androidx.compose.animation.core.Easing? = null) : g0_2
/** SpringSpec (compiled form: untyped) */
open class o1_2(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: Any? = null) : g0_2

/** Animatable: its value jumps to each target; readers recompose. */
open class d_2(initialValue: Any?) {
    private val state = mutableStateOf(initialValue)
    open val value: Any? get() = state.value
    protected fun set(v: Any?) { state.value = v }
    /** value */
    fun d(): Any? = state.value
    fun currentValue(): Any? = d()
    /** animateTo(target, spec) */
    suspend fun c(targetValue: Any?, animationSpec: Any?): Any? { set(targetValue); return null }
    fun asState(): androidx.compose.runtime.State<Any?> = state
    /** isRunning: an animation ends at once here, so it never runs */
    @JvmField val d = mutableStateOf<Any?>(false)
    /** snapTo */
    suspend fun e(targetValue: Any?) = set(targetValue)

    companion object {
        /** animateTo(animatable, target, spec, block): at the target at once, block sees it there */
        @JvmStatic suspend fun c(animatable: d_2, targetValue: Any?, animationSpec: Any?, block: Function1<*, *>?) {
            animatable.set(targetValue)
            @Suppress("UNCHECKED_CAST")
            (block as Function1<Any?, Any?>?)?.invoke(animatable)
        }
    }
}

object l_2 {
    /** tween(durationMillis, delayMillis, easing, defaults mask) */
    @JvmStatic fun d(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int): p2_2 =
        androidx.compose.animation.core.TweenSpec<Any?>(if (mask and 1 != 0) 300 else durationMillis, if (mask and 2 != 0) 0 else delayMillis,
            easing ?: androidx.compose.animation.core.FastOutSlowInEasing)
    /** keyframes(init) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(init: Function1<*, *>): androidx.compose.animation.core.KeyframesSpec<Any?> =
        androidx.compose.animation.core.KeyframesSpec(u0_2.b_2<Any?>().also { (init as Function1<Any?, Any?>).invoke(it) })
}

object u0_2 {
    /** The keyframes builder: a is durationMillis (base, when set, under the ScaleSpec.Builder name); a(value, time)
     *  and step(value, time) put a key frame. */
    open class b_2<T> : app.anim.ScaleSpec.Builder() {
        @JvmField var a: Int = 300
        var durationMillis: Int
            get() = if (base >= 0) base else a
            set(v) { a = v; base = -1 }
        @Suppress("UNCHECKED_CAST")
        override fun step(value: Float, timeStamp: Int) { a(value as T, timeStamp) }
        var delayMillis: Int = 0
        val frames = ArrayList<Pair<Int, T>>()
        fun a(value: T, timeStamp: Int): KeyframeEntity<T> { frames.add(timeStamp to value); return KeyframeEntity() }
        class KeyframeEntity<T>
        infix fun T.at(timeStamp: Int): KeyframeEntity<T> = a(this, timeStamp)
        /**
         * with and using both drop the easing here; in Compose's keyframes it shapes the interval
         * that starts at this frame.
         */
        infix fun KeyframeEntity<T>.with(easing: androidx.compose.animation.core.Easing): KeyframeEntity<T> = this
        infix fun KeyframeEntity<T>.using(easing: androidx.compose.animation.core.Easing): KeyframeEntity<T> = this
    }
}

object f0_2 {
    @JvmField val a: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
}

object w_2 {
    /** animate(initial, target, spec, block): the value reaches the target at once, block sees value and velocity */
    @JvmStatic suspend fun d(initialValue: Float, targetValue: Float, animationSpec: Any?, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Any?, Any?>).invoke(targetValue, 0f)
    }
}
