// Stand-in for Compose's animation (androidx.compose.animation): AnimatedVisibility composes its content while
// visible, AnimatedContent / Crossfade compose the target state's content; transitions are kept as values.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composeui.Ui

interface AnimatedVisibilityScope
interface AnimatedContentScope : AnimatedVisibilityScope

/** EnterTransition (shrunk name k_2): the parts it is made of; b is plus. */
open class k_2(val parts: List<String>) {
    /**
     * Both part lists are joined with repeats kept, while in Compose the left side's effect wins
     * where both sides set the same kind.
     */
    operator fun plus(enter: k_2) = k_2(parts + enter.parts)
    fun b(enter: k_2) = plus(enter)
    companion object { val None = k_2(emptyList()) }
}
/** ExitTransition (shrunk name l_2). */
open class l_2(val parts: List<String>) {
    /**
     * Joins the lists like k_2.plus, while in Compose the left side's effect of each kind wins.
     */
    operator fun plus(exit: l_2) = l_2(parts + exit.parts)
    fun b(exit: l_2) = plus(exit)
    companion object { val None = l_2(emptyList()) }
}
typealias EnterTransition = k_2
typealias ExitTransition = l_2
class SizeTransform(val clip: Boolean = true, val sizeAnimationSpec: Any? = null)
class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition, val sizeTransform: SizeTransform? = SizeTransform()) {
    var targetContentZIndex = 0f
}
infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)
infix fun EnterTransition.with(exit: ExitTransition) = ContentTransform(this, exit)
infix fun ContentTransform.using(sizeTransform: SizeTransform?) = ContentTransform(targetContentEnter, initialContentExit, sizeTransform)

/**
 * Each transition here keeps only a name tag and ignores its spec and its alpha, offset, scale or
 * size arguments, which Compose's transitions animate with.
 */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = androidx.compose.animation.core.spring(), initialAlpha: Float = 0f) = EnterTransition(listOf("fadeIn"))
fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = androidx.compose.animation.core.spring(), targetAlpha: Float = 0f) = ExitTransition(listOf("fadeOut"))
fun slideInHorizontally(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> = androidx.compose.animation.core.spring(), initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) = EnterTransition(listOf("slideIn"))
fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> = androidx.compose.animation.core.spring(), targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 }) = ExitTransition(listOf("slideOut"))
fun slideInVertically(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> = androidx.compose.animation.core.spring(), initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }) = EnterTransition(listOf("slideIn"))
fun slideOutVertically(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> = androidx.compose.animation.core.spring(), targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }) = ExitTransition(listOf("slideOut"))
fun expandVertically(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> = androidx.compose.animation.core.spring(), expandFrom: Alignment.Vertical = Alignment.Bottom, clip: Boolean = true,
                     initialHeight: (fullHeight: Int) -> Int = { 0 }) = EnterTransition(listOf("expand"))
fun shrinkVertically(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> = androidx.compose.animation.core.spring(), shrinkTowards: Alignment.Vertical = Alignment.Bottom, clip: Boolean = true,
                     targetHeight: (fullHeight: Int) -> Int = { 0 }) = ExitTransition(listOf("shrink"))
fun expandHorizontally(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> = androidx.compose.animation.core.spring(), expandFrom: Alignment.Horizontal = Alignment.End, clip: Boolean = true,
                       initialWidth: (fullWidth: Int) -> Int = { 0 }) = EnterTransition(listOf("expand"))
fun shrinkHorizontally(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> = androidx.compose.animation.core.spring(), shrinkTowards: Alignment.Horizontal = Alignment.End, clip: Boolean = true,
                       targetWidth: (fullWidth: Int) -> Int = { 0 }) = ExitTransition(listOf("shrink"))
fun expandIn(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> = androidx.compose.animation.core.spring()) = EnterTransition(listOf("expand"))
fun shrinkOut(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> = androidx.compose.animation.core.spring()) = ExitTransition(listOf("shrink"))
fun scaleIn(animationSpec: FiniteAnimationSpec<Float> = androidx.compose.animation.core.spring(), initialScale: Float = 0f) = EnterTransition(listOf("scaleIn"))
fun scaleOut(animationSpec: FiniteAnimationSpec<Float> = androidx.compose.animation.core.spring(), targetScale: Float = 0f) = ExitTransition(listOf("scaleOut"))

fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn() + expandIn(),
                       exit: ExitTransition = shrinkOut() + fadeOut(), label: String = "AnimatedVisibility",
                       content: AnimatedVisibilityScope.() -> Unit) {
    // The content leaves the composition as soon as visible is false, and enter and exit are
    // ignored, while Compose keeps the content composed until the exit transition ends.
    Ui.group("AnimatedVisibility") { if (visible) Ui.group(true) { LayoutScope.content() } }
}
fun androidx.compose.foundation.layout.ColumnScope.AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(), exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility", content: AnimatedVisibilityScope.() -> Unit) =
    androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label, content)
fun androidx.compose.foundation.layout.RowScope.AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandHorizontally(), exit: ExitTransition = fadeOut() + shrinkHorizontally(),
    label: String = "AnimatedVisibility", content: AnimatedVisibilityScope.() -> Unit) =
    androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label, content)

/** AnimatedContentTransitionScope under its shrunk name. */
interface d_2

interface AnimatedContentTransitionScope<S> : d_2 {
    val initialState: S
    val targetState: S
    infix fun S.isTransitioningTo(targetState: S): Boolean = this == initialState && targetState == this@AnimatedContentTransitionScope.targetState
}
class AnimatedContentTransitionScopeImpl<S>(override val initialState: S, override val targetState: S) : AnimatedContentTransitionScope<S> {
    /** targetState and initialState under their shrunk names (app.nav.TransitionLambda) */
    fun c(): S = targetState
    fun a(): S = initialState
}

fun <S> AnimatedContent(targetState: S, modifier: Modifier = Modifier,
                        transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
                        contentAlignment: Alignment = Alignment.TopStart, label: String = "AnimatedContent",
                        contentKey: (targetState: S) -> Any? = { it }, content: AnimatedContentScope.(targetState: S) -> Unit) {
    // transitionSpec is never called, while Compose keeps the old content composed as it leaves; a
    // null key becomes the string "null" and so shares a group with that string.
    Ui.group("AnimatedContent") { Ui.group(contentKey(targetState) ?: "null") { LayoutScope.content(targetState) } }
}

fun <T> Crossfade(targetState: T, modifier: Modifier = Modifier, animationSpec: FiniteAnimationSpec<Float> = androidx.compose.animation.core.tween(),
                  label: String = "Crossfade", content: (T) -> Unit) {
    // Compose's Crossfade keeps the old content composed while it fades out, while only the
    // target's content is composed here.
    Ui.group("Crossfade") { Ui.group(targetState ?: "null") { content(targetState) } }
}

fun Modifier.animateContentSize(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> = androidx.compose.animation.core.spring(), finishedListener: ((Any?, Any?) -> Unit)? = null): k1.t_2 = k1.t(this)

@RequiresOptIn @Retention(AnnotationRetention.BINARY)
annotation class ExperimentalAnimationApi

/** Enter/exit transitions in compiled form (j): a expandHorizontally, d fadeIn, e fadeOut, f shrinkHorizontally. */
object j {
    @JvmStatic fun a(spec: Any?, alignment: Any?, mask: Int): k_2 = k_2(listOf("expand"))
    @JvmStatic fun d(spec: Any?, mask: Int): k_2 = k_2(listOf("fadeIn"))
    @JvmStatic fun e(spec: Any?, mask: Int): l_2 = l_2(listOf("fadeOut"))
    @JvmStatic fun f(spec: Any?, alignment: Any?, mask: Int): l_2 = l_2(listOf("shrink"))
}
object EnterExitTransitionKt {
    @JvmStatic fun c(spec: Any?, mask: Int): k_2 = k_2(listOf("expand"))
    @JvmStatic fun d(spec: Any?, mask: Int): k_2 = k_2(listOf("fadeIn"))
    @JvmStatic fun e(spec: Any?, mask: Int): l_2 = l_2(listOf("fadeOut"))
    @JvmStatic fun h(spec: Any?, mask: Int): l_2 = l_2(listOf("shrink"))
    @JvmStatic fun i(offset: Function1<*, *>?, spec: Any?): k_2 = k_2(listOf("slideIn"))
    @JvmStatic fun k(offset: Function1<*, *>?, spec: Any?): l_2 = l_2(listOf("slideOut"))
}

/** AnimatedVisibility in compiled form: d(visible, modifier, enter, exit, label, content(scope, composer, changed), composer, changed). */
object h_2 {
    @JvmStatic fun d(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: Any?, changed: Int) {
        Ui.group("AnimatedVisibility", composer) { if (visible) Ui.group(true, composer) { Ui.content(content, LayoutScope, composer) } }
    }
}

/** AnimatedContent in compiled form: a(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
 *  content(scope, state, composer, changed), composer, changed, default). */
object b_2 {
    @JvmStatic fun a(targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Any?, label: String?, contentKey: Any?,
                     content: Any?, composer: Any?, changed: Int, default: Int) {
        @Suppress("UNCHECKED_CAST")
        val key = (contentKey as? Function1<Any?, Any?>)?.invoke(targetState) ?: targetState
        Ui.group("AnimatedContent", composer) {
            Ui.group(key ?: "null", composer) {
                @Suppress("UNCHECKED_CAST")
                (content as? Function4<Any?, Any?, Any?, Any?, Any?>)?.invoke(LayoutScope, targetState, Ui.composer(composer), 0)
            }
        }
    }
}

/** animateContentSize in compiled form: a(modifier, spec, mask). */
object i_2 {
    @JvmStatic fun a(modifier: Modifier?, spec: Any?, mask: Int): k1.t_2 = k1.t(modifier ?: Modifier)
}

/** AnimatedVisibility in compiled form: b(scope, visible, modifier, enter, exit, label, content, composer, changed) (in a
 *  Column/Row), c(visible, modifier, enter, exit, label, content, composer, changed, default). */
object AnimatedVisibilityKt {
    @JvmStatic fun b(scope: Any?, visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: Any?, changed: Int) =
        h_2.d(visible, modifier, enter, exit, label, content, composer, changed)
    @JvmStatic fun c(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: Any?, changed: Int, default: Int) =
        h_2.d(visible, modifier, enter, exit, label, content, composer, changed)
    /** c without its default mask (every argument given). */
    @JvmStatic fun c(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: Any?, changed: Int) =
        h_2.d(visible, modifier, enter, exit, label, content, composer, changed)
}
