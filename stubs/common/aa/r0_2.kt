// Stands in for kotlinx.coroutines.flow.FlowKt (i = collect into a collector) (an obfuscated name of a real library).
package aa

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object r0_2 {
    /** flow.collect(collector), called with an explicit continuation. */
    @JvmStatic fun i(flow: Flow<Any?>, collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { flow.collect(collector) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
