/*
 * Gives Kotlin callers suspend and flow access to an auth session kept in the Preferences
 * DataStore that the implementer returns from getPreferences. Reading wraps the store's data flow
 * in WrappedFlow. Saving and clearing each run one edit with a prepared action block. Saving the
 * sync state suspends through the repository's scheduleUpdate.
 */
package app.content

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The auth-session members that Kotlin callers use on [PreferencesRepository] (suspend functions
 * and named arguments need a Kotlin declaration); their bodies are the repository's own
 * [WrappedFlow], [SaveAuthPrefsAction], [ClearAuthPrefsAction] and [PreferencesRepository.scheduleUpdate].
 */
interface AuthSessionStore {
    fun getPreferences(): DataStore<Preferences>

    @Suppress("UNCHECKED_CAST")
    val authSessionFlow: Flow<AuthSession?>
        get() = WrappedFlow(getPreferences().data) as Flow<AuthSession?>

    @Suppress("UNCHECKED_CAST")
    suspend fun saveAuth(accessToken: String, refreshToken: String, userId: Int, email: String, displayName: String, avatarUrl: String) {
        // DataStore applies the edit atomically, so all six fields are written together or not at
        // all.
        getPreferences().edit(SaveAuthPrefsAction(accessToken, refreshToken, userId, email, displayName, avatarUrl, null) as suspend (MutablePreferences) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun clearAuth() {
        getPreferences().edit(ClearAuthPrefsAction(2, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores the last synced revision and the time of this call. */
    suspend fun saveSyncState(revision: Int) {
        // The implementer must be a PreferencesRepository, or this cast throws.
        suspendCoroutineUninterceptedOrReturn<Any?> { PreferencesRepository.scheduleUpdate(this as PreferencesRepository, revision, it) }
    }
}
