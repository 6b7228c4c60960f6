// Stands in for androidx.datastore.core's internal DataStoreImpl, Data and SingleProcessCoordinator in the shapes
// that AuthSuspendLambda kinds 1-2 (copies of the store's read-with-version and update bodies) call; the real
// members are private. An in-memory store: the data with its hash, and a version moved on by each write.
package datastore

import kotlin.coroutines.Continuation

class Data(val value: Any?, val valueHash: Int = value?.hashCode() ?: 0)

class SingleProcessCoordinator {
    var version = 0

    fun getVersion(): Any? = version
}

class DataStoreImpl(initial: Any?) {
    private var data = Data(initial)
    private val coordinator = SingleProcessCoordinator()

    fun readDataOrHandleCorruption(continuation: Continuation<Any?>): Any? = data

    fun getCoordinator(): Any? = coordinator

    /** Stores [value]; the new version. */
    fun writeData(value: Any?, updateCache: Boolean, continuation: Continuation<Any?>): Any? {
        // Ignores updateCache and keeps no separate cache; DataStore refreshes its in-memory cache
        // only when updateCache is true.
        data = Data(value)
        return ++coordinator.version
    }

    companion object {
        @JvmStatic
        fun readDataAndUpdateCache(store: DataStoreImpl, requireLock: Boolean, continuation: Continuation<Any?>): Any? = store.data
    }
}
