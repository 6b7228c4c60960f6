/*
 * Maps each Preferences snapshot to the stored theme mode and forwards it, defaulting to "dark"
 * when unset.
 */
package app.content

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ThemeCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val n: String = value[PrefKeys.themeModeKey] ?: "dark"
        downstream.emit(n)
    }
}
