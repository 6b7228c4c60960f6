/*
 * Maps each Preferences snapshot to the stored remote content version and forwards it, emitting 0
 * when the key is absent.
 */
package app.content

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IntCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PrefKeys.remoteContentVersionKey] ?: 0)
    }
}
