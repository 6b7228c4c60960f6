/*
 * Keeps only the latest emitted value: each emit overwrites ref.element, so an empty flow leaves
 * the ref's earlier content.
 */
package app.collect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that CoroutineBlock kind 11 hands an action's observed values to (Collector(ref, kind, target)):
 * [ref] keeps the latest value for [target].
 */
class Collector(@JvmField val ref: Ref.ObjectRef<Any?>, @JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
    }
}
