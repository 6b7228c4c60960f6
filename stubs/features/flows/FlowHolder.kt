// Stand-in for a flow of the shrunk build collected with an explicit continuation.
package flows

import kotlin.coroutines.Continuation

interface FlowHolder {
    fun collect(collector: Any?, continuation: Continuation<*>): Any?
}
