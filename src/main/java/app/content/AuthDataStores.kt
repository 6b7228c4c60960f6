/*
 * Exposes the auth preferences DataStore as a Context extension, stored under the name
 * "auth_prefs".
 */
package app.content

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Corrupt data is replaced by empty preferences instead of failing reads.
 */
internal val Context.authDataStore by preferencesDataStore(
    name = "auth_prefs",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)
