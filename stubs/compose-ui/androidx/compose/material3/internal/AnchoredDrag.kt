// Stand-in for material3's internal AnchoredDraggableState (g current value, f() offset, c(offset, velocity, current)
// target, d confirmValueChange) and its animateTo (a_2.b). Nothing is dragged: the offset stays 0 and the target is the
// current value; animateTo settles on its target at once.
package androidx.compose.material3.internal

import androidx.compose.runtime.mutableStateOf

/**
 * Offset is always 0 and the computed target is always the current value, unlike Compose, where
 * both follow the drag.
 */
class AnchoredDragState(initialValue: Any?, @JvmField val d: Function1<Any?, Any?>) {
    @JvmField val g = mutableStateOf<Any?>(initialValue)
    /** requireOffset() */
    fun f(): Float = 0f
    /** computeTarget(offset, velocity, currentValue) */
    fun c(offset: Float, velocity: Float, currentValue: Any?): Any? = currentValue
}

object a_2 {
    /** animateTo(state, target, velocity) */
    @JvmStatic fun b(state: AnchoredDragState, target: Any?, velocity: Float) { state.g.value = target }
}
