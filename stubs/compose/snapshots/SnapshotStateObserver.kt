// Stand-in for Compose's SnapshotStateObserver as the files' library kinds use it: applied change sets pile up in
// pendingChanges; draining them (the stand-in recomposes from the root) marks the host dirty.
package snapshots

import java.util.concurrent.atomic.AtomicReference

class SnapshotStateObserver(val onChangedExecutor: (Function0<*>) -> Any?) {
    val pendingChanges = AtomicReference<Any?>(null)

    /** Takes the pending change sets; true if there were any. */
    fun drainChanges(): Boolean {
        val had = pendingChanges.getAndSet(null) != null
        if (had) compose.standin.ComposeHost.invalidate()
        return had
    }

    /** observeReads: the stand-in watches no reads; it runs the block. */
    fun <T : Any> a(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) = block()
}
