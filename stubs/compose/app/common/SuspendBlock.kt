// Stand-in for a compiled suspend block group under the name app.ui.actions.CoroutineBlock gives it
// (SuspendBlock(arity, completion, kind)): run on a flow, it collects the flow to its end.
package app.common

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class SuspendBlock(@JvmField val arity: Int, completion: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (suspend { (receiver as Flow<Any?>).collect {} }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
