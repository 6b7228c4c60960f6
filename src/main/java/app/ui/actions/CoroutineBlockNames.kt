package app.ui.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** StateCollector as CoroutineBlock's collectors name it (kind 0 the settings' session, kind 4 an action's characters). */
typealias ActionCollector = StateCollector

/** Flow.collect in compiled form, as CoroutineBlock's bodies call it: collects into [collector], with the continuation. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    (suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
