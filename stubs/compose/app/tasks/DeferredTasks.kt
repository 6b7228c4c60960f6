// Stand-ins for the suspend lambdas app.photo.PhotoSaveTask hands to kotlinx-coroutines (library internals):
// completing a deferred with a block's result, awaiting it, and replacing a running job.
package app.tasks

import app.coroutines.DeferredResult
import app.photo.ActiveJobState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.completeWith

/** Runs the block in the scope and completes the deferred with its outcome. */
class CompleteDeferredTask(val deferred: DeferredResult, val block: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        deferred.deferred.completeWith(runCatching { (block as suspend CoroutineScope.() -> Any?).invoke(scope) })
    }
}

/** Awaits the deferred (the blocking wait's body); kind is the merged class's id. */
class AwaitDeferredTask(val deferred: DeferredResult, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.deferred.await()
}

/** The job launched in place of the previous one: the previous job is cancelled and joined first. */
class ReplaceJobTask(val previous: Job?, val state: ActiveJobState, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
