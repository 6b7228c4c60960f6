// The content's fetch as RequestCoroutine runs it: the content repository (ContentSyncManager) asked for the
// server's content, forced or not; [continuation] is the compiled form's slot, unused here.
package data

import kotlinx.coroutines.CoroutineScope

/**
 * A shorter name for the content sync manager, used as this task's constructor type.
 */
typealias Repository = app.sync2.ContentSyncManager

class FetchTask(private val repository: Repository, private val force: Boolean, private val continuation: Any?) :
    suspend (CoroutineScope) -> Any? {
    /**
     * The scope is not used. The result is whatever syncContent returns, and the force flag is
     * passed through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.syncContent(force)
}
