// Stands in for kotlinx.coroutines' launch under the shrunk holder name coroutines.RetryDelay.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object RetryDelay {
    /** launch(scope, context, block, default mask) */
    @JvmStatic fun launchWithDelay(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        v4.j.B(scope, context, block, mask)
}
