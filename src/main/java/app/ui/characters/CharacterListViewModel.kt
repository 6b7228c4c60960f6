/*
 * Serves the character list as a StateFlow and each character's action count as a flow from the
 * DAO, and exposes delete and duplicate as suspend calls into the repository. The characters flow
 * is mapped only to widen its type to a nullable list, which lets stateIn start at null. Eagerly
 * starts collecting when the view model is created, not when a screen subscribes. CharacterJob
 * wraps the two suspend calls as a scope-taking suspend function so a coroutine launcher can run
 * them, and its kind picks which call runs.
 */
package app.ui.characters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync3.ActionRepository
import app.sync3.CharacterDuplicator
import app.sync3.CharacterRepository
import com.zaltetec.app.data.model.CharacterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The character list: the characters (null while loading), how many actions each has, and
 * delete, duplicate.
 */
class CharacterListViewModel(
    val characterRepository: CharacterRepository,
    val actionRepository: ActionRepository,
) : ViewModel(), u6.ProfileState {

    /** Null until the first list arrives, so the screen shows skeletons meanwhile. */
    val characters: StateFlow<List<CharacterEntity>?> = characterRepository.characterDao.getAllCharacters()
        .map<List<CharacterEntity>, List<CharacterEntity>?> { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** "⚡ N действий" on a card. */
    fun actionCount(characterId: Long): Flow<Int> =
        actionRepository.characterActionDao.getActionCountForCharacter(characterId)

    /** Deletes the character (CharacterJob kind 0), leaving its tombstone for sync. */
    suspend fun deleteCharacter(characterId: Long) {
        characterRepository.deleteCharacter(characterId)
    }

    /** A copy named "… — копия" with the same actions; returns its id. */
    suspend fun duplicateCharacter(characterId: Long): Long =
        CharacterDuplicator(characterRepository, characterId).duplicate()
}

/** The list's jobs on one character: kind 0 deletes it, any other kind duplicates it. */
class CharacterJob(
    private val viewModel: CharacterListViewModel,
    private val characterId: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read; the call runs in whatever coroutine invokes the job.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Only 0 deletes. Every other value, negatives included, duplicates, and the new id
            // that duplicateCharacter returns is dropped.
            0 -> viewModel.deleteCharacter(characterId)
            else -> viewModel.duplicateCharacter(characterId)
        }
    }
}
