// Stands in for kotlinx.coroutines' launch under the shrunk holder name tasks.RetryDelay (Java callers).
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object RetryDelay {
    /** launch(scope, context, block, default mask) */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        v4.j.B(scope, context, block, mask)
}
