package app.ui.actions

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Shows a short message to the user. */
fun CoroutineScope.sendMessageToUser(snackbarHostState: SnackbarHostState, message: String) = launch {
    // Launched in its own coroutine because showSnackbar suspends until the snackbar is dismissed
    // or times out.
    snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
}

/** Shows a message that stays until it is dismissed. */
fun CoroutineScope.sendImportantMessage(snackbarHostState: SnackbarHostState, message: String) = launch {
    // Indefinite keeps this coroutine suspended until the user dismisses the snackbar or the scope
    // is cancelled.
    snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Indefinite)
}

/** The coroutine body StringLauncher launches: shows [message] in [snackbarHostState] (every kind alike). */
class MessageTask(val snackbarHostState: SnackbarHostState, val message: String, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.sendMessageToUser(snackbarHostState, message)
    }
}
