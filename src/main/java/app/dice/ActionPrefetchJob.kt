/*
 * Fills a shared snapshot map with the actions around the pager's current page, reading each one
 * not yet in the map from the action DAO.
 */
package app.dice

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.zaltetec.app.data.model.ActionEntity
import kotlinx.coroutines.CoroutineScope
import app.sync3.ActionRepository

// Loads the actions of the pages next to the current one that are not loaded yet.
internal class ActionPrefetchJob(
    private val pagerState: PagerState,
    private val actionIds: List<Long>,
    private val allActions: SnapshotStateMap<Long, ActionEntity>,
    private val actionRepository: ActionRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val centerIndex = pagerState.currentPage
        // The window is one page either side, clamped to the list: page 0 of 5 ids gives 0..1,
        // page 4 gives 3..4, and an empty list gives to = -1, so the range is empty.
        val from = (centerIndex - 1).coerceAtLeast(0)
        val to = (centerIndex + 1).coerceAtMost(actionIds.lastIndex)

        for (i in from..to) {
            val actionId = actionIds[i]
            if (!allActions.containsKey(actionId)) {
                val action = actionRepository.actionDao.getActionById(actionId)
                // Ids the DAO returns null for stay out of the map, so a later run asks for them
                // again.
                if (action != null) {
                    allActions[actionId] = action
                }
            }
        }
    }
}
