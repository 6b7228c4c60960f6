/*
 * A suspending task that builds an EntityLoadJob from kind, id and viewModel and runs it in the
 * given scope.
 */
package app.loaders

import app.data.loaders.EntityLoadJob
import app.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads a stored character into the profile form (PhotoSaveTask id 5): EntityLoadJob's kind 2, under the name and
 * argument order PhotoSaveTask gives it.
 */
class LoadCharacterTask(
    val viewModel: ProfileViewModel,
    val id: Long,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * A new job is built on each invoke, and the arguments are reordered here: the job takes kind
     * first, then id, then viewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) = EntityLoadJob(kind, id, viewModel).invoke(scope)
}
