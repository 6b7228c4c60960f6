// Stand-in for kotlinx-coroutines' Deferred under the name app.ui.actions.CoroutineBlock gives it: awaitResult is
// await in compiled form.
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

class DecoratorScope(@JvmField val deferred: Deferred<Any?>) {
    fun awaitResult(continuation: Continuation<Any?>): Any? = (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(continuation)
}
