/*
 * Warms Coil's caches with downsized copies of action images whose URLs come from the repository's
 * DAO, working on a background IO scope. schedulePrefetch starts a run unless one is already
 * going; when forced, it cancels the previous job and starts a new one. onSyncFinished passes the
 * sync outcome as that force flag. Each run waits briefly, collects the non-null URLs and loads
 * them in small batches. A failed image is logged and skipped, while cancellation is rethrown so
 * that a cancelled run stops.
 */
package app.sync2

import android.content.Context
import android.util.Log
import app.sync3.ActionRepository
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ActionImagePrefetcher(
    private val context: Context,
    private val actionApi: ActionRepository,
) {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later
     * schedulePrefetch calls can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Read and replaced from whichever thread calls schedulePrefetch, with no lock.
     */
    @Volatile
    private var prefetchJob: Job? = null
    /**
     * Set before each launch and cleared in that run's finally, whether the run completes, fails
     * or is cancelled.
     */
    private val running = AtomicBoolean(false)
    /** A prefetch has completed. */
    val prefetched = AtomicBoolean(false)

    fun schedulePrefetch(force: Boolean) {
        val current = prefetchJob
        if (!force) {
            if (current?.isActive == true) return
            if (running.get()) return
        } else {
            // cancel does not wait for the old job to stop; the new job is launched right away.
            current?.cancel(null)
        }
        running.set(true)
        prefetchJob = scope.launch {
            try { prefetchActionImages() } finally { running.set(false) }
        }
    }

    /** After a content update: a fresh run when the content changed, otherwise one only if none is going. */
    fun onSyncFinished(updated: Boolean) = schedulePrefetch(force = updated)

    private suspend fun prefetchActionImages() {
        // Cancellable, so a forced restart during this pause ends the old run before it touches
        // the DAO.
        delay(900L)
        val urls = actionApi.actionDao.getImagePrefetchCandidates().mapNotNull { it.imageUrl }
        if (urls.isEmpty()) {
            Log.d(TAG, "No remote action images to prefetch")
            return
        }
        Log.i(TAG, "Prefetching ${urls.size} action images")
        // For example, 5 URLs with a batch size of 2 give batches of 2, 2 and 1, so no more than
        // two loads run at once.
        urls.chunked(PREFETCH_BATCH_SIZE).forEach { batch ->
            // Each batch is loaded concurrently; the next batch waits for it to finish
            coroutineScope {
                batch.forEach { url -> launch { prefetchImage(url) } }
            }
        }
        Log.i(TAG, "Action image prefetch complete")
    }

    private suspend fun prefetchImage(url: String) {
        try {
            val request = ImageRequest.Builder(context)
                .data(url)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .size(prefetchWidthPx, prefetchHeightPx)
                .precision(Precision.INEXACT)
                .scale(Scale.FILL)
                .allowHardware(true)
                .build()
            // The result is discarded; only the caching done by the load matters.
            Coil.imageLoader(context).execute(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failure is not rethrown, so the other images in the batch and the later batches
            // still load.
            Log.d(TAG, "Failed to prefetch image: $url", e)
        }
    }

    companion object {
        /** The prefetch in compiled form (CoroutineBlock kind 6 runs it, then marks [prefetched]). */
        @JvmStatic fun prefetch(prefetcher: ActionImagePrefetcher, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            prefetcher::prefetchActionImages.startCoroutineUninterceptedOrReturn(continuation)

        const val TAG = "ActionImagePrefetcher"
        const val PREFETCH_BATCH_SIZE = 2
        /**
         * Every prefetch requests 224 by 160 pixels with inexact precision and fill scaling.
         */
        const val prefetchWidthPx = 224
        const val prefetchHeightPx = 160
    }
}
