package tasks

import app.dice.ActionDetailViewModel
import app.pointer.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine bodies that view models launch at their start; [kind] selects the body:
 * 2, 3, 4 keep the library's actions, favourite ids and characters; 10 keeps the characters that an
 * action's "add to a character" picker lists.
 */
class ViewModelTask(
    @JvmField val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private suspend fun run() {
        when (kind) {
            2 -> (owner as LibraryViewModel).let { vm -> vm.actionRepository.actionDao.getAllActions().collect { vm.onActionsLoaded(it) } }
            3 -> (owner as LibraryViewModel).let { vm -> vm.favoriteRepository.favoriteDao.getAllFavoriteIds().collect { vm.onFavoritesLoaded(it) } }
            4 -> (owner as LibraryViewModel).let { vm -> vm.characterRepository.characterDao.getAllCharacters().collect { vm.onCharactersLoaded(it) } }
            else -> (owner as ActionDetailViewModel).let { vm ->
                @Suppress("UNCHECKED_CAST")
                vm.settings.characterDao.getAllCharacters().collect(app.ui.actions.StateCollector(vm, 4) as kotlinx.coroutines.flow.FlowCollector<Any?>)
            }
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)
}
