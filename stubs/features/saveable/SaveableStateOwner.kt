// Stand-ins for a saved-state owner and its registry as db.sqlite.SupplierLambda kind 13 names them: the registry
// writes each registered provider's state into a bundle under its key.
package saveable

import android.os.Bundle

class SaveableStateOwner(val stateRegistry: StateRegistry = StateRegistry())

class StateRegistry {
    val providers = LinkedHashMap<String, () -> Bundle?>()

    fun saveTo(out: Bundle) {
        for ((key, provider) in providers) provider()?.let { out.putBundle(key, it) }
    }
}

/** rememberSaveable's holder of one value (h1.b_2) under the name SupplierLambda kind 12 reads it by. */
typealias SaveableHolder = h1.b_2
