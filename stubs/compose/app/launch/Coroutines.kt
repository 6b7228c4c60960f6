// Stand-in name: a holder of kotlinx-coroutines' builders as app.photo.PhotoSaveTask calls them
// (launch with its default mask, start with a mode, runBlocking, invokeOnCompletion, the context's job).
package app.launch

import app.coroutines.InterruptibleState
import app.coroutines.StartMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
object Coroutines {
    /** launch(scope, context, block) where mask bit 1 leaves the context and bit 2 the start at their defaults. */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Unit)

    @JvmStatic fun start(scope: CoroutineScope, context: CoroutineContext, mode: StartMode, block: Any): Job =
        scope.launch(context, CoroutineStart.valueOf(mode.name), block as suspend CoroutineScope.() -> Unit)

    @JvmStatic @Throws(InterruptedException::class)
    fun runBlocking(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: InterruptibleState): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true, handler)

    @JvmStatic fun jobOf(context: CoroutineContext): Job = context.job
}
