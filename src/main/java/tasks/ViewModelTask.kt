/*
 * Runs a long-lived collection as a coroutine body. invoke starts run on the given continuation,
 * and run collects one DAO flow, chosen by kind, handing each emitted list to the LibraryViewModel
 * for as long as the flow emits.
 */
package tasks

import app.pointer.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine bodies that view models launch at their start; [kind] selects the body:
 * 2, 3, 4 keep the library's actions, favourite ids and characters.
 */
class ViewModelTask(
    @JvmField val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private suspend fun run() {
        // Any kind other than 2 or 3, not only 4, collects the characters; owner must be a
        // LibraryViewModel or the cast throws.
        when (kind) {
            2 -> (owner as LibraryViewModel).let { vm -> vm.actionRepository.actionDao.getAllActions().collect { vm.onActionsLoaded(it) } }
            3 -> (owner as LibraryViewModel).let { vm -> vm.favoriteRepository.favoriteDao.getAllFavoriteIds().collect { vm.onFavoritesLoaded(it) } }
            else -> (owner as LibraryViewModel).let { vm -> vm.characterRepository.characterDao.getAllCharacters().collect { vm.onCharactersLoaded(it) } }
        }
    }

    /**
     * startCoroutineUninterceptedOrReturn runs run in the caller's frame and returns
     * COROUTINE_SUSPENDED once the collection suspends, otherwise its result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)
}
