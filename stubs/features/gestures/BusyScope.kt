// Stand-in for Compose foundation's scroll/gesture internals that app/pointer/ActionSuspendLambda.kt's merged bodies take:
// BusyScope (a scope that mutates under a mutex), BusyHolder (its busy flag, its mutex and the scope it hands on),
// ScopeForwarder/ForwardedScope (a scope delegating to the current one), GestureScope (a pointer gesture's receiver).
package gestures

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mutation.Priority

interface BusyScope

interface ForwardedScope

interface GestureScope

class ScopeForwarder(@JvmField val forwardedScope: ForwardedScope) {
    @JvmField var currentScope: BusyScope? = null
}

class BusyHolder(@JvmField val scope: BusyScope) {
    @JvmField val isBusy = mutableStateOf(false)
    @JvmField val mutex = PriorityMutex()
}

/** MutatorMutex: one mutation at a time; a new one of at least the running one's priority cancels it. */
class PriorityMutex {
    private val lock = Mutex()
    private var running: Pair<Priority, kotlinx.coroutines.Job>? = null

    suspend fun <R> mutateWith(receiver: BusyScope, priority: Priority, block: suspend BusyScope.() -> R): R =
        kotlinx.coroutines.coroutineScope {
            val job = coroutineContext[kotlinx.coroutines.Job]!!
            // A new mutation of lower priority waits for the lock here until the running one ends,
            // unlike Compose's MutatorMutex, which fails it at once with a CancellationException.
            running?.let { (p, j) -> if (priority >= p) j.cancel() }
            lock.withLock {
                running = priority to job
                try { receiver.block() } finally { if (running?.second === job) running = null }
            }
        }
}
