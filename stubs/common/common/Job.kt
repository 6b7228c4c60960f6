// Stands in for kotlinx.coroutines.Job, its context key, CancellableContinuation and CancellationException under the names some files use.
package common

typealias Job = kotlinx.coroutines.Job
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>

/** The context key of a Job (Job.Key). */
object JobKey {
    @JvmField val INSTANCE: kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
}

/** kotlinx.coroutines' CancellationException(message, cause) as a holder of the function. */
object Exceptions {
    @JvmStatic fun cancellation(message: String?, cause: Throwable?) = kotlinx.coroutines.CancellationException(message, cause)
}
