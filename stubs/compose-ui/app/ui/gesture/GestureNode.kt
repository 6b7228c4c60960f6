// Stand-in for a gesture detector's node under the name app.ui.actions.CoroutineBlock gives it: start runs its
// detection (in compiled form, with the continuation).
package app.ui.gesture

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class GestureNode(@JvmField val detect: suspend () -> Any?) {
    fun start(continuation: Continuation<Any?>): Any? = detect.startCoroutineUninterceptedOrReturn(continuation)
}
