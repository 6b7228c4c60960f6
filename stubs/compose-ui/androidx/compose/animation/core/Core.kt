// Stand-in for Compose's animation core (androidx.compose.animation.core): every animation ends at its target at
// once (nothing is drawn between); specs are kept as values.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import composeui.Ui

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>
interface DurationBasedAnimationSpec<T> : FiniteAnimationSpec<T>
class TweenSpec<T>(durationMillis: Int = 300, delay: Int = 0, easing: Easing = FastOutSlowInEasing) : w.p2_2(durationMillis, delay, easing), DurationBasedAnimationSpec<T>
class SpringSpec<T>(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null) : w.o1_2(dampingRatio, stiffness, visibilityThreshold), FiniteAnimationSpec<T>
class SnapSpec<T>(val delay: Int = 0) : DurationBasedAnimationSpec<T>
class KeyframesSpec<T>(val config: KeyframesSpecConfig<T>) : DurationBasedAnimationSpec<T>
class InfiniteRepeatableSpec<T>(val animation: DurationBasedAnimationSpec<T>, val repeatMode: RepeatMode) : AnimationSpec<T>
class RepeatableSpec<T>(val iterations: Int, val animation: DurationBasedAnimationSpec<T>, val repeatMode: RepeatMode) : FiniteAnimationSpec<T>

typealias KeyframesSpecConfig<T> = w.u0_2.b_2<T>

enum class RepeatMode { Restart, Reverse }

fun interface Easing { fun transform(fraction: Float): Float }
val LinearEasing = Easing { it }
/**
 * Every easing here, CubicBezierEasing included, returns the fraction unchanged, while Compose's
 * named easings other than LinearEasing follow cubic curves.
 */
val FastOutSlowInEasing = Easing { it }
val LinearOutSlowInEasing = Easing { it }
val FastOutLinearInEasing = Easing { it }
val EaseInOut = Easing { it }
val EaseOut = Easing { it }
val EaseIn = Easing { it }
class CubicBezierEasing(val a: Float, val b: Float, val c: Float, val d: Float) : Easing { override fun transform(fraction: Float) = fraction }

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> = SpringSpec(dampingRatio, stiffness, visibilityThreshold)
fun <T> snap(delayMillis: Int = 0): SnapSpec<T> = SnapSpec(delayMillis)
fun <T> keyframes(init: KeyframesSpecConfig<T>.() -> Any?): KeyframesSpec<T> = KeyframesSpec(w.u0_2.b_2<T>().also { it.init() })
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart, initialStartOffset: Any? = null): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)
fun <T> repeatable(iterations: Int, animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): RepeatableSpec<T> =
    RepeatableSpec(iterations, animation, repeatMode)

object Spring {
    const val DampingRatioNoBouncy = 1f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioMediumBouncy = 0.5f
    const val DampingRatioHighBouncy = 0.2f
    const val StiffnessHigh = 10000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
    const val StiffnessVeryLow = 50f
}

/** The value at its target (the animation is over as soon as it starts). */
private class Target<T>(private val v: T) : State<T> { override fun getValue(): T = v }

/**
 * This and the other animate*AsState functions return the target at once and never call
 * finishedListener, while Compose moves towards the target and calls the listener at the end.
 */
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, visibilityThreshold: Float = 0.01f,
                        label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> = Target(targetValue)
fun animateDpAsState(targetValue: Dp, animationSpec: AnimationSpec<Dp>? = null, label: String = "DpAnimation",
                     finishedListener: ((Dp) -> Unit)? = null): State<Dp> = Target(targetValue)
fun animateIntAsState(targetValue: Int, animationSpec: AnimationSpec<Int>? = null, label: String = "IntAnimation",
                      finishedListener: ((Int) -> Unit)? = null): State<Int> = Target(targetValue)
fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color>? = null, label: String = "ColorAnimation",
                        finishedListener: ((Color) -> Unit)? = null): State<Color> = Target(targetValue)
fun <T> animateValueAsState(targetValue: T, typeConverter: Any?, animationSpec: AnimationSpec<T>? = null, label: String = "ValueAnimation"): State<T> =
    Target(targetValue)

open class AnimationVector
class AnimationVector1D(var value: Float = 0f) : AnimationVector()
class AnimationVector2D(var v1: Float = 0f, var v2: Float = 0f) : AnimationVector()
class AnimationVector4D(var v1: Float = 0f, var v2: Float = 0f, var v3: Float = 0f, var v4: Float = 0f) : AnimationVector()

class AnimationResult<T, V : AnimationVector>(val endState: Any?, val endReason: AnimationEndReason)
enum class AnimationEndReason { BoundReached, Finished }

/** A value animated by the app: animateTo/snapTo reach the target at once; readers recompose. */
@Suppress("UNCHECKED_CAST")
class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: Any? = null, val visibilityThreshold: T? = null, val label: String = "Animatable") :
    w.d_2(initialValue) {
    override val value: T get() = d() as T
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null,
                          block: (Animatable<T, V>.() -> Unit)? = null): AnimationResult<T, V> {
        // block runs once and the result's endState is null, while Compose steps the value frame
        // by frame and calls block on each frame.
        this.targetValue = targetValue
        set(targetValue)
        block?.invoke(this)
        return AnimationResult(null, AnimationEndReason.Finished)
    }
    suspend fun snapTo(targetValue: T) { this.targetValue = targetValue; set(targetValue) }
    suspend fun stop() {}
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> = Animatable(initialValue, null, visibilityThreshold)

/** An endless transition: its values stay at their initial values. */
class InfiniteTransition(val label: String)
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = Ui.remember(null, null) { InfiniteTransition(label) }
/**
 * Compose's value keeps moving between initialValue and targetValue under the spec, while here the
 * spec is ignored.
 */
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String = "FloatAnimation"): State<Float> =
    Target(initialValue)
fun InfiniteTransition.animateColor(initialValue: Color, targetValue: Color, animationSpec: InfiniteRepeatableSpec<Color>, label: String = "ColorAnimation"): State<Color> =
    Target(initialValue)

/** A transition between states: values are those of the target state. */
class Transition<S>(val targetState: S) {
    // currentState equals targetState at once here, while in Compose it holds the old state until
    // the transition finishes.
    val currentState: S get() = targetState
    val isRunning: Boolean get() = false
}
fun <S> updateTransition(targetState: S, label: String? = null): Transition<S> = Transition(targetState)
inline fun <S> Transition<S>.animateFloat(transitionSpec: Any? = null, label: String = "FloatAnimation", targetValueByState: (S) -> Float): State<Float> =
    animateFloatAsState(targetValueByState(targetState))
inline fun <S> Transition<S>.animateDp(transitionSpec: Any? = null, label: String = "DpAnimation", targetValueByState: (S) -> Dp): State<Dp> =
    animateDpAsState(targetValueByState(targetState))

/** SeekableTransitionState: the current and target state of a seekable transition. Nothing is drawn, so a seek only
 *  records its target and fraction; snapTo ends the transition at its state. */
class SeekableTransitionState<S>(initialState: S) {
    var currentState: S = initialState
        private set
    var targetState: S = initialState
        private set
    var fraction: Float = 0f
        private set
    fun seekTo(fraction: Float, targetState: S = this.targetState) { this.fraction = fraction; this.targetState = targetState }
    fun snapTo(targetState: S) { currentState = targetState; this.targetState = targetState; fraction = 0f }
}
