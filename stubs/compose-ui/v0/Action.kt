// Stand-in name (v0.Action) of a shrunk class of the build that app.ui.actions.CoroutineBlock kind 11 observes: the
// source whose values it collects.
package v0

import kotlinx.coroutines.flow.Flow

class Action(@JvmField val repository: Source) {
    fun interface Source {
        fun observe(): Flow<Any?>
    }
}
