/*
 * Holds the character DAOs, the database and the Android context. CharacterDuplicator reads
 * characterDao, characterActionDao, extrasDao and context from it. Deletion first loads the
 * character so its syncUid can go into a tombstone, then deletes the row by id.
 */
package app.sync3

import android.content.Context
import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.dao.CharacterActionDao
import com.zaltetec.app.data.dao.CharacterDao
import com.zaltetec.app.data.dao.CharacterExtrasDao
import com.zaltetec.app.data.dao.SyncTombstoneDao
import com.zaltetec.app.data.model.CharacterEntity
import com.zaltetec.app.data.model.SyncTombstoneEntity

class CharacterRepository(
    val characterDao: CharacterDao,
    val syncTombstoneDao: SyncTombstoneDao,
    val characterActionDao: CharacterActionDao,
    val extrasDao: CharacterExtrasDao,
    val database: AppDatabase,
    val context: Context
) {
    /** The name view models read [characterDao] by. */
    val dao: CharacterDao get() = characterDao

    suspend fun getCharacterById(id: Long): CharacterEntity? = characterDao.getCharacterById(id)

    suspend fun deleteCharacter(characterId: Long) {
        val character = characterDao.getCharacterById(characterId)
        // For an unknown id, no tombstone is written, but deleteCharacterById is still called.
        if (character != null) {
            syncTombstoneDao.insert(
                SyncTombstoneEntity(
                    entityType = "character",
                    entityUid = character.syncUid
                )
            )
        }
        // Runs after the tombstone insert, so an insert failure skips the delete.
        characterDao.deleteCharacterById(characterId)
    }
}
