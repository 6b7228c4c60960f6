/*
 * Turns each Preferences snapshot into an AuthSession and forwards it, or forwards null when
 * either token is missing or blank.
 */
package app.content

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingsRecordCollector(private val downstream: FlowCollector<AuthSession?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val accessToken = value[PreferenceKeys.accessToken] ?: ""
        val refreshToken = value[PreferenceKeys.refreshToken] ?: ""
        // Both tokens must be non-blank, and a missing key becomes "", so a store with only one
        // token yields null.
        val authSession = if (accessToken.isBlank() || refreshToken.isBlank()) {
            null
        } else {
            // The other fields are optional. Numbers default to 0 and strings to "", so a snapshot
            // holding only the two tokens still builds a session.
            AuthSession(
                accessToken,
                refreshToken,
                value[PreferenceKeys.userId] ?: 0,
                value[PreferenceKeys.email] ?: "",
                value[PreferenceKeys.displayName] ?: "",
                value[PreferenceKeys.avatarUrl] ?: "",
                value[PreferenceKeys.lastSyncRevision] ?: 0,
                value[PreferenceKeys.lastSyncTs] ?: 0L,
            )
        }
        downstream.emit(authSession)
    }
}
