/*
 * Maps each Preferences snapshot to the stored data language and forwards it, defaulting to "ru"
 * when unset.
 */
package app.content

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LanguageCollector(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val n: String = value[PrefKeys.dataLangKey] ?: "ru"
        downstream.emit(n)
    }
}
