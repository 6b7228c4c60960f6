/*
 * Chooses its work by the receiver's runtime type when invoked: a ProfileViewModel has the
 * character deleted through its repository, and any other receiver is treated as a
 * LibraryViewModel and passed to loadCharacter.
 */
package app.profile

import app.pointer.LibraryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A character job started with kind 0 on two receivers: on the editor's view model it deletes the character (the
 * delete confirmed in the editor, ActionRunner kind 9); on the library's view model in character mode it loads that
 * character into its state (CharacterLoadJob's setup, through ActionSuspendLambda.kt's loadCharacter).
 */
class CharacterTask(
    val target: Any,
    val characterId: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * A receiver of any other type fails the cast with ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (target) {
            is ProfileViewModel -> target.repository.deleteCharacter(characterId)
            else -> app.pointer.loadCharacter(target as LibraryViewModel, characterId)
        }
    }
}
