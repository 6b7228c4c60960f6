// Stands in for Compose's global snapshot write observers (and their lock) that GenericDispatch.java's default kind notifies.
package snapshot

object SnapshotObservers {
    @JvmField val LOCK: Any = Any()
    @JvmField val WRITE_OBSERVERS: MutableList<(Any?) -> Unit> = ArrayList()
}
