// Stand-in for a scrollable node's coroutine entry under the name app.ui.actions.CoroutineBlock gives it (R8 merged
// it into a holder of static helpers): run = the node's action with the argument, in compiled form.
package app.data.query

import app.ui.layout.ScrollableNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object QueryUtils {
    @JvmStatic fun run(node: ScrollableNode, argument: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { node.action(argument) }).startCoroutineUninterceptedOrReturn(continuation)
}
