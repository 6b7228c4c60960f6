/*
 * Merges a downloaded sync payload into local storage in a fixed order: characters, homebrew
 * actions, favorites, character links, tombstones, then afterPayloadApplied. Characters and
 * actions come first because favorites and links look them up; a record whose character or action
 * is not found locally is skipped.
 */
package app.sync3

import com.zaltetec.app.data.model.CharacterActionEntity
import com.zaltetec.app.data.model.FavoriteEntity
import com.zaltetec.app.data.remote.SyncPayloadDto

internal suspend fun SyncRepository.applyPayload(payload: SyncPayloadDto) {
    // Remote records older than the local copy are skipped.
    payload.characters.forEach { dto ->
        val existing = characterDao.getCharacterBySyncUid(dto.syncUid)
        when {
            // An unknown sync uid becomes a new row, passed id 0L.
            existing == null -> characterDao.insertCharacter(dto.toCharacterEntity(0L))
            // Equal timestamps let the remote copy win: remote 100 over local 100 updates. The
            // update keeps the local row id.
            dto.updatedAt >= existing.updatedAt -> {
                characterDao.updateCharacter(dto.toCharacterEntity(existing.id))
            }
        }
    }

    payload.homebrewActions.forEach { dto ->
        val existing = actionDao.getActionBySyncUid(dto.syncUid)
        when {
            existing == null -> actionDao.insertAction(dto.toActionEntity(0L))
            dto.updatedAt >= existing.updatedAt -> {
                actionDao.updateAction(dto.toActionEntity(existing.id))
            }
        }
    }

    payload.favorites.forEach { dto ->
        val action = findAction(
            actionKey = dto.actionKey,
            actionName = null
        ) ?: return@forEach
        // A deleted favorite only removes the local one and never re-adds it.
        if (dto.deletedAt != null) return@forEach favoriteDao.removeFavorite(action.id)
        // An existing favorite is left as is, so its stored updatedAt is not refreshed.
        if (!favoriteDao.isFavorite(action.id)) {
            favoriteDao.addFavorite(
                FavoriteEntity(
                    actionId = action.id,
                    updatedAt = dto.updatedAt,
                    deletedAt = dto.deletedAt
                )
            )
        }
    }

    payload.characterActions.forEach { dto ->
        val character = characterDao.getCharacterBySyncUid(dto.characterSyncUid) ?: return@forEach
        val action = findAction(
            actionKey = dto.actionKey,
            actionName = dto.actionName
        ) ?: return@forEach
        if (dto.deletedAt != null) {
            return@forEach characterActionDao.removeActionFromCharacter(CharacterActionEntity(character.id, action.id))
        }
        if (!characterActionDao.isActionLinked(character.id, action.id)) {
            characterActionDao.addActionToCharacter(
                CharacterActionEntity(
                    characterId = character.id,
                    actionId = action.id,
                    updatedAt = dto.updatedAt,
                    deletedAt = dto.deletedAt
                )
            )
        }
    }

    // Tombstones run after all records are merged.
    payload.tombstones.forEach { dto -> applyTombstone(dto) }

    afterPayloadApplied(payload)
}
