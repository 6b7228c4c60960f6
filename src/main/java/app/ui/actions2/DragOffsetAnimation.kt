/*
 * Each invoke makes one suspending call on the captured offset with the fixed target and a null
 * second argument, and the scope is not read.
 */
package app.ui.actions2

import kotlinx.coroutines.CoroutineScope

/** ScreenActionLambda kind 1's step: a swiped row's [offset] goes to [target] (the drag launches it in its scope). */
class DragOffsetAnimation(private val offset: w.d_2, private val target: Float, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offset.c(target, null)
    }
}
