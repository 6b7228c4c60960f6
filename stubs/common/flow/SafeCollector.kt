// Stands in for kotlinx.coroutines.flow.internal.SafeCollector (internal): the collector that checks emissions come
// from the collecting coroutine; it keeps the collecting context.
package flow

abstract class SafeCollector(@JvmField val collectContext: kotlin.coroutines.CoroutineContext)
