/*
 * Returns callbacks that report a deletion: each call launches a coroutine in the given scope and
 * shows a short snackbar through the shared host state.
 */
package app.ui.actions

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Показывает Snackbar об удалении данных. */
@Composable
internal fun rememberDeletionSnackbarLambda(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
): () -> Unit = {
    scope.launch {
        // showSnackbar suspends until the snackbar is dismissed or times out, so it runs inside
        // launch and the callback returns at once.
        snackbarHostState.showSnackbar("Данные удалены", duration = SnackbarDuration.Short)
    }
}

/** Показывает Snackbar об удалении Homebrew. */
@Composable
internal fun rememberHomebrewDeleteSnackbarLambda(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
): () -> Unit = {
    scope.launch {
        // Identical to the data-deletion callback except for the message text.
        snackbarHostState.showSnackbar("Homebrew удалено", duration = SnackbarDuration.Short)
    }
}
