/*
 * Wraps scroll-to-top as a suspend function of a coroutine scope so it can be launched as a job.
 */
package app.ui.common

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** ActionLambda's last kind: scrolls the list back to its first item. */
class ScrollJob(private val listState: LazyListState, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the animation ends; cancelling the launching coroutine stops the scroll
        // partway.
        listState.animateScrollToItem(0)
    }
}
