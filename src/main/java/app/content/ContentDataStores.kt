/*
 * Exposes the content preferences DataStore that SettingsRepository reads and writes, stored under
 * "content_prefs".
 */
package app.content

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * After corruption, reads start from empty preferences, so each key falls back to its reader's
 * default.
 */
internal val Context.contentDataStore by preferencesDataStore(
    name = "content_prefs",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
)
