/*
 * Captures the event, snackbar host, screen model and scope at construction; invoke completes at
 * once with Unit and touches none of them, so launching it shows no snackbar.
 */
package ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The action that runtime.effects.DispatchingLambda kind 1 launches for a result event, with the snackbar host and the
 * screen model (a suspend lambda of the compiled build; completion and kind are its lambda fields). Its body is lost
 * and nothing calls kind 1, so it does nothing.
 */
class LaunchedAction(
    val event: result.ResultEvent,
    val hostState: androidx.compose.material3.SnackbarHostState,
    val model: ScreenModel,
    val scope: CoroutineScope,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
