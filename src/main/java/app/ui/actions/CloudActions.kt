/*
 * Three actions of the account screen. Each one sets a flag on SyncScreenState before launching a
 * coroutine in the given scope, and each ends with a snackbar message. Sign-in and sign-out call
 * clearOptionsSync just before the snackbar.
 */
package app.ui.actions

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import app.sync3.SyncRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The guest button: a Google ID token (CredentialFlow.requestCredential) goes to AuthRepository.loginWithGoogle,
 * which saves the session and runs a full sync; the outcome is shown in the snackbar.
 */
internal fun signInWithGoogle(
    repository: SyncRepository,
    scope: CoroutineScope,
    context: Context,
    state: SyncScreenState,
    activity: ComponentActivity,
    snackbarHostState: SnackbarHostState,
) {
    state.busy.value = true
    scope.launch {
        // Suspends until CredentialFlow resumes the continuation; the result is then cast to
        // GoogleTokenResult.
        val credential = suspendCoroutineUninterceptedOrReturn<Any?> { CredentialFlow.requestCredential(activity, it) } as GoogleTokenResult
        // No token gives the failure text with the error; a token whose login fails gives the
        // exception's message, which may be null.
        val message = credential.token?.let { idToken ->
            state.authRepository.loginWithGoogle(idToken).fold({ "Вход выполнен: ${it.email}" }, { it.message })
        } ?: "Вход через Google не выполнен: ${credential.error}"
        state.clearOptionsSync()
        // orEmpty turns a null failure message into an empty snackbar text.
        snackbarHostState.showSnackbar(message.orEmpty())
    }
}

/** "Sync now": one cloud sync through SyncStatusAction, its message in the snackbar. */
internal fun syncNow(
    repository: SyncRepository,
    state: SyncScreenState,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
) {
    // isSyncing is set on the calling thread, before the coroutine is launched.
    state.isSyncing.value = true
    @Suppress("UNCHECKED_CAST")
    scope.launch { SyncStatusAction(state, StringLauncher(scope, snackbarHostState, 0) as (String) -> Unit).run() }
}

/** Sign-out: the server session and the local auth are dropped, Credential Manager forgets the account. */
internal fun signOut(state: SyncScreenState, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    state.busy.value = true
    scope.launch {
        state.authRepository.logout()
        // runCatching keeps a Credential Manager failure from ending the coroutine, so
        // clearOptionsSync and the message still follow.
        runCatching { CredentialManager.create(state.characterRepository.context).clearCredentialState(ClearCredentialStateRequest()) }
        state.clearOptionsSync()
        snackbarHostState.showSnackbar("Вы вышли из аккаунта")
    }
}
