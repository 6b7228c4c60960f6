// Stand-in for Compose's SnapshotStateObserver as the files' library kinds use it: applied change sets pile up in
// pendingChanges; draining them (the stand-in recomposes from the root) marks the host dirty.
package snapshots

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import java.util.concurrent.atomic.AtomicReference

class StateObserver(val onChangedExecutor: (Function0<*>) -> Any?) {
    val pendingChanges = AtomicReference<Any?>(null)
    /** Guards the scope maps; sendingNotifications keeps a notification pass from re-entering. */
    val lock = Any()
    var sendingNotifications = false
    /** The scope maps by onChanged callback, and the one recording reads now. */
    val observedScopeMaps = MutableVector<ObservedScopeMap>()
    var currentMap: ObservedScopeMap? = null

    /** The reads of each scope of one onChanged callback, and the scopes a change invalidated. */
    class ObservedScopeMap(val onChanged: (Any?) -> Unit) {
        var currentScope: Any? = null
        var currentScopeReads: MutableObjectIntMap<Any>? = null
        var currentToken = -1
        val scopeToValues = MutableScatterMap<Any, MutableObjectIntMap<Any>>()
        val invalidated = MutableScatterSet<Any>()

        /** Records that [scope] read [value] in the pass [token]. */
        fun recordRead(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any>) {
            // Only the token is stored, and scope is unused, while Compose's recordRead also maps
            // a newly read value back to its scope.
            if (value != null) reads[value] = token
        }
    }

    /** Takes the pending change sets; true if there were any. */
    fun drainChanges(): Boolean {
        // Change sets are dropped unread, while Compose's drainChanges matches them against the
        // scope maps to find the invalidated scopes.
        val had = pendingChanges.getAndSet(null) != null
        if (had) compose.standin.ComposeHost.invalidate()
        return had
    }

    /** observeReads: the stand-in watches no reads; it runs the block. */
    fun <T : Any> a(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) = block()
}

/** Compose runtime's MutableVector: content holds size elements. */
class MutableVector<T> {
    var content: Array<Any?> = arrayOfNulls(16)
    var size = 0
}

/** The observer under its library name (the copied library groups say StateObserver). */
typealias SnapshotStateObserver = StateObserver
