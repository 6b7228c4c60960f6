// Stand-in for Compose's Recomposer as the files' library kinds read it: its state flow, lock, the state objects
// changed since the last frame and the close cause. The stand-in's recomposition is compose.standin.ComposeHost:
// deriving the state with invalidations pending asks the host to recompose.
package runtime

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class Recomposer {
    val stateLock = Any()
    val state = MutableStateFlow(RecomposerState.Idle)
    val snapshotInvalidations = LinkedHashSet<Any?>()
    var closeCause: Throwable? = null

    /** Work is pending when state objects changed; the host recomposes. No frame awaiter is kept here. */
    fun deriveStateLocked(): CancellableContinuation<Unit>? {
        if (snapshotInvalidations.isNotEmpty()) {
            // Unlike Compose, the invalidations are cleared here and state is never updated.
            snapshotInvalidations.clear()
            compose.standin.ComposeHost.invalidate()
        }
        return null
    }
}
