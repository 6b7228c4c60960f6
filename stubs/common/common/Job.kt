// Stands in for kotlinx.coroutines.Job's context key and CancellationException under the names some files use.
package common

/** The context key of a Job (Job.Key). */
object JobKey {
    @JvmField val INSTANCE: kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
}

/** kotlinx.coroutines' CancellationException(message, cause) as a holder of the function. */
object Exceptions {
    @JvmStatic fun cancellation(message: String?, cause: Throwable?) = kotlinx.coroutines.CancellationException(message, cause)
}
