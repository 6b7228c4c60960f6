/*
 * Reads and writes content settings in the content DataStore: a remote content version, data
 * language, theme, bundled revision, update label and last-sync timestamp. The flows re-emit on
 * each store change, while the read functions take one snapshot with first(). Absent keys fall
 * back to 0, "ru", "dark" or "".
 */
package app.content

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SettingsRepository(val context: Context) {

    /**
     * Each flow is built once, at construction, and every flow and function reads from the store
     * that getDataStore returns.
     */
    val intFlow: Flow<Int> = getDataStore().data
        .map { it[PrefKeys.remoteContentVersionKey] ?: 0 }

    val languageFlow: Flow<String> = getDataStore().data
        .map { it[PrefKeys.dataLangKey] ?: "ru" }

    val themeFlow: Flow<String> = getDataStore().data
        .map { it[PrefKeys.themeModeKey] ?: "dark" }

    suspend fun readCount(): Int {
        return getDataStore().data.first()[PrefKeys.remoteContentVersionKey] ?: 0
    }

    /**
     * edit writes atomically, so readCount, readStoredRevision and intFlow return the new count
     * once the write completes.
     */
    suspend fun saveIntValue(count: Int) {
        getDataStore().edit { it[PrefKeys.remoteContentVersionKey] = count }
    }

    /** The revision [saveIntValue] stored, read by content sync. */
    suspend fun readStoredRevision(): Int = readCount()

    suspend fun readLanguage(): String {
        return getDataStore().data.first()[PrefKeys.dataLangKey] ?: "ru"
    }

    suspend fun readTheme(): String {
        return getDataStore().data.first()[PrefKeys.themeModeKey] ?: "dark"
    }

    suspend fun readIntValue(): Int {
        // Reads the bundled revision key rather than the key that saveIntValue writes, so saving a
        // count leaves this result unchanged.
        return getDataStore().data.first()[PrefKeys.bundledContentRevisionKey] ?: 0
    }

    suspend fun readLabel(): String {
        return getDataStore().data.first()[PrefKeys.updatedAtKey].orEmpty()
    }

    suspend fun saveTimestamp(timestamp: Long) {
        getDataStore().edit {
            it[PrefKeys.lastSyncTsKey] = timestamp
        }
    }

    fun getDataStore(): DataStore<Preferences> {
        return context.contentDataStore
    }

}
