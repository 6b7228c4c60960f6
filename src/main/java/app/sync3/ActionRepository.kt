/*
 * Wraps three DAOs for actions: it reads an action by id, links or unlinks an action and a
 * character, and deletes actions. Deleting a homebrew action writes a sync tombstone carrying its
 * syncUid before the row is deleted, so the tombstone outlives the action row.
 */
package app.sync3

import com.zaltetec.app.data.dao.ActionDao
import com.zaltetec.app.data.dao.CharacterActionDao
import com.zaltetec.app.data.dao.SyncTombstoneDao
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterActionEntity
import com.zaltetec.app.data.model.SyncTombstoneEntity

class ActionRepository(
    val actionDao: ActionDao,
    val characterActionDao: CharacterActionDao,
    val syncTombstoneDao: SyncTombstoneDao
) {
    /** The name view models read [actionDao] by. */
    val dao: ActionDao get() = actionDao

    /** The name the action details read [characterActionDao] by. */
    val character: CharacterActionDao get() = characterActionDao
    /** ... and the details' load (ActionLoadCoroutine kind 2) by. */
    val linkDao: CharacterActionDao get() = characterActionDao

    suspend fun getActionById(id: Long): ActionEntity? = actionDao.getActionById(id)

    /**
     * Both link calls build a fresh CharacterActionEntity from only the two ids, so every other
     * field takes the entity's defaults.
     */
    suspend fun addActionToCharacter(characterId: Long, actionId: Long) {
        characterActionDao.addActionToCharacter(
            CharacterActionEntity(characterId = characterId, actionId = actionId)
        )
    }

    suspend fun removeActionFromCharacter(characterId: Long, actionId: Long) {
        characterActionDao.removeActionFromCharacter(
            CharacterActionEntity(characterId = characterId, actionId = actionId)
        )
    }

    suspend fun removeAction(action: ActionEntity) {
        // Only homebrew actions get a tombstone; any other action is deleted without one.
        if (action.isHomebrew) {
            syncTombstoneDao.insert(
                SyncTombstoneEntity(
                    entityType = "homebrewAction",
                    entityUid = action.syncUid
                )
            )
        }
        // Runs after the tombstone insert, so if that insert throws, the action is not deleted.
        actionDao.deleteAction(action)
    }
}
