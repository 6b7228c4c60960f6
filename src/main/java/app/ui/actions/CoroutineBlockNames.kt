package app.ui.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** StateCollector as CoroutineBlock's collectors name it (kind 0 the settings' session, kind 4 an action's characters). */
typealias ActionCollector = StateCollector

/** Flow.collect in compiled form, as CoroutineBlock's bodies call it: collects into [collector], with the continuation (aa.r0_2.i). */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    aa.r0_2.i(this as Flow<Any?>, collector as FlowCollector<Any?>, continuation as Continuation<Any?>)
