/*
 * Loads an action into the editor's view model when run as a suspending effect: either a stored
 * action by id for editing, or a copy of a template action by id.
 */
package editor

import app.card.ui.CreatureViewModel
import app.data.loaders.EntityLoadJob
import app.ui.action.ActionLoadCoroutine
import kotlinx.coroutines.CoroutineScope

/** The homebrew editor's load (ShowProfileScreen's effect, kind 3): the stored action [characterId] to edit in
 *  place through EntityLoadJob kind 3, or a copy of the template [playId] through ActionLoadCoroutine kind 4. */
class LoadEffect(
    @JvmField val characterId: Long?,
    @JvmField val model: CreatureViewModel?,
    @JvmField val playId: Long?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Without a view model there is nothing to load into, so the effect ends at once.
        val viewModel = model ?: return
        // characterId wins when both ids are set. playId loads only when positive, so 0 loads
        // nothing. Here scope must be a CoroutineScope or the cast throws.
        if (characterId != null) EntityLoadJob(3, characterId, viewModel).invoke(scope as CoroutineScope)
        else if (playId != null && playId > 0) ActionLoadCoroutine(viewModel, playId).invoke(null)
    }
}
