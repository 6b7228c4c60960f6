/*
 * Signs the user in with an id token, saves the returned tokens and profile through
 * PreferencesRepository, and runs a sync. It then reads the session back from the preference flow
 * and returns it as the result. Logout sends the current tokens to the server when a session
 * exists, then clears the stored auth.
 */
package app.sync3

import app.content.AuthSession
import app.content.PreferencesRepository
import app.sync2.AuthApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class AuthRepository(
    val session: PreferencesRepository,
    val api: AuthApi,
    val syncRepository: SyncRepository
) {
    val sessionFlow: Flow<AuthSession?> = session.authSessionFlow
    val updates: Flow<AuthSession?> get() = sessionFlow

    @JvmName("loginWithGoogle")
    suspend fun loginWithGoogle(idToken: String): Result<AuthSession> {
        // A null from safeCall ends login with a failure before anything is saved.
        val result = api.safeCall("googleLogin") {
            api.googleLogin(idToken)
        } ?: return Result.failure(IllegalStateException("Не удалось войти через Google"))
        val user = result.user
        session.saveAuth(
            accessToken = result.accessToken,
            refreshToken = result.refreshToken,
            userId = user.id,
            email = user.email,
            displayName = user.displayName,
            avatarUrl = user.avatarUrl
        )
        // The sync runs on the IO dispatcher after the tokens are saved, and login waits for it to
        // finish.
        withContext(Dispatchers.IO) { syncRepository.sync() }
        // Takes the flow's current value. A null session gives a failure even after a successful
        // server login.
        return sessionFlow.first()?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("Сессия не сохранилась"))
    }

    suspend fun logout() {
        val current = sessionFlow.first()
        if (current != null) {
            api.safeCall("logout") {
                api.logout(
                    current.accessToken,
                    current.refreshToken
                )
            }
        }
        // Runs even when there was no session, and the result of the server logout call is
        // ignored.
        session.clearAuth()
    }
}
