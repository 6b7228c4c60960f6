// Pieces ActionRunner calls in this package: its coroutine bodies launched as the group classes they are, and
// kind 0's job (its first-commit class is lost).
package app.ui.actions

import app.zaltetec.tasks.ZalteTecSuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Starts one body of the ZalteTecSuspendTask group (a compiled `suspend CoroutineScope.() -> Unit`) in this scope. */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineScope.launch(block: ZalteTecSuspendTask): Job = launch(block = block as suspend CoroutineScope.() -> Unit)

/**
 * Kind 3: the job ActionRunner kind 0 starts once per settings view model, telling its outcome through [onMessage].
 * Its body is not in the project (nothing starts kind 0), so it ends at once.
 */
class LibraryViewModel(val owner: SettingsViewModel, val onMessage: (String) -> Any?, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    // Returns at once without touching owner or onMessage, so a coroutine launched with this body
    // completes immediately. The completion argument is not kept as a property, while kind is. A
    // caller that expects a message through onMessage receives none from this body.
    override suspend fun invoke(scope: CoroutineScope) {}
}
