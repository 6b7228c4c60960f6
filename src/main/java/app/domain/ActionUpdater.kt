/*
 * Runs a preference edit, passed as an untyped action, against a DataStore through the suspending
 * edit.
 */
package app.domain

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Applies one of the app's preference edits (SetBundledRevisionAction, SetDataLangAction...) to a store. */
object ActionUpdater {
    /**
     * The caller must pass a suspending edit block. The cast does not check its parameter types.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun update(store: DataStore<Preferences>, action: Any) {
        store.edit(action as suspend (MutablePreferences) -> Unit)
    }
}
