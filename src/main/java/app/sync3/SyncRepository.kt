/*
 * Runs one two-way cloud sync between the local Room database and a remote service, and converts
 * between stored rows and sync DTOs. performSync sets the order of the steps. First, local photo
 * files are uploaded and their rows are rewritten to the returned URLs. Next, buildSnapshot reads
 * every character, homebrew action, favorite, link, note, contact, item and tombstone into one
 * payload, which is pushed. Finally, the pulled payload is applied inside one transaction and then
 * its revision is saved. Actions are matched across devices by keys like "srd:<sourceUid>" or
 * "homebrew:<syncUid>", which findAction turns back into rows.
 */
package app.sync3

import com.zaltetec.app.data.AppDatabase
import com.zaltetec.app.data.dao.ActionDao
import com.zaltetec.app.data.dao.CharacterActionDao
import com.zaltetec.app.data.dao.CharacterDao
import com.zaltetec.app.data.dao.CharacterExtrasDao
import com.zaltetec.app.data.dao.FavoriteDao
import com.zaltetec.app.data.dao.SyncTombstoneDao
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterContactEntity
import com.zaltetec.app.data.model.CharacterEntity
import com.zaltetec.app.data.model.CharacterItemEntity
import com.zaltetec.app.data.model.CharacterNoteEntity
import com.zaltetec.app.data.remote.SyncCharacterActionDto
import com.zaltetec.app.data.remote.SyncCharacterDto
import com.zaltetec.app.data.remote.SyncContactDto
import com.zaltetec.app.data.remote.SyncFavoriteDto
import com.zaltetec.app.data.remote.SyncHomebrewActionDto
import com.zaltetec.app.data.remote.SyncItemDto
import com.zaltetec.app.data.remote.SyncNoteDto
import com.zaltetec.app.data.remote.SyncPayloadDto
import com.zaltetec.app.data.remote.SyncTombstoneDto
import com.zaltetec.app.data.remote.UploadResponseDto
import java.io.File
import androidx.room.withTransaction
import kotlinx.coroutines.flow.first
import app.content.SyncRemote
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionKind as ActionType
import app.sync2.SyncUploader

/**
 * Only the apply step in performSync runs inside database.withTransaction. The photo rewrites in
 * uploadPhotos are separate writes, and they stay committed even when a later step fails.
 */
class SyncRepository(
    private val database: AppDatabase,
    private val remote: SyncRemote,
    private val uploader: SyncUploader,
    internal val characterDao: CharacterDao,
    internal val actionDao: ActionDao,
    internal val characterActionDao: CharacterActionDao,
    internal val favoriteDao: FavoriteDao,
    private val characterExtrasDao: CharacterExtrasDao,
    private val syncTombstoneDao: SyncTombstoneDao
) {
    companion object {
        const val DEFAULT_REVISION = 0
    }

    /**
     * Only the successful case is declared here. It carries the revision that performSync has just
     * stored.
     */
    sealed class SyncResult {
        data class Success(val revision: Int) : SyncResult()
    }

    /**
     * One cloud sync: local photos uploaded, the snapshot pushed, the changes since the stored
     * revision pulled and applied, the new revision stored. Guest without a session; NetworkError
     * when any request fails.
     */
    suspend fun performSync(): SyncResult {
        // A null session from the first emission of the auth flow ends the sync before any network
        // call is made.
        val session = remote.authSessionFlow.first() ?: return GuestState
        // Photos go first because uploadPhotos rewrites rows to hold remote URLs. buildSnapshot on
        // the next line reads those rows, so the pushed snapshot carries URLs instead of device
        // paths.
        if (!uploadPhotos(session.accessToken)) return NetworkErrorState
        uploader.push(session.accessToken, buildSnapshot()) ?: return NetworkErrorState
        // The pull asks for changes after the last stored revision. A null result returns before
        // any revision is saved, so the next run asks again from the same point.
        val pulled = uploader.pull(session.accessToken, session.lastSyncRevision) ?: return NetworkErrorState
        // withTransaction makes the applied changes all-or-nothing. If applying throws,
        // performSync exits before the revision is saved. A null data field still lets the
        // revision advance.
        pulled.data?.let { payload -> database.withTransaction { applyPayload(payload) } }
        remote.saveSyncState(pulled.revision)
        return SyncResult.Success(pulled.revision)
    }

    /** The name AuthRepository calls [performSync] by. */
    suspend fun sync(): SyncResult = performSync()

    /**
     * Merges remote notes, contacts and items into local rows by syncUid, using the same rule for
     * all three. A row is skipped when its character syncUid has no local character. An existing
     * row keeps its local id and is overwritten only when the remote updatedAt is greater or
     * equal: remote 200 over local 150 updates, equal times update, and remote 100 leaves the row.
     * deletedAt is copied as is, so remote soft deletes arrive as plain updates.
     */
    suspend fun afterPayloadApplied(payload: SyncPayloadDto) {
        // Remote rows replace local ones unless the local copy is newer
        payload.notes.forEach { note ->
            val character = characterDao.getCharacterBySyncUid(note.characterSyncUid) ?: return@forEach
            val existing = characterExtrasDao.getNoteBySyncUid(note.syncUid)
            val entity = CharacterNoteEntity(
                id = existing?.id ?: 0,
                syncUid = note.syncUid,
                characterId = character.id,
                title = note.title,
                text = note.text,
                updatedAt = note.updatedAt,
                deletedAt = note.deletedAt
            )
            if (existing == null) characterExtrasDao.insertNote(entity)
            else if (note.updatedAt >= existing.updatedAt) characterExtrasDao.updateNote(entity)
        }
        payload.contacts.forEach { contact ->
            val character = characterDao.getCharacterBySyncUid(contact.characterSyncUid) ?: return@forEach
            val existing = characterExtrasDao.getContactBySyncUid(contact.syncUid)
            val entity = CharacterContactEntity(
                id = existing?.id ?: 0,
                syncUid = contact.syncUid,
                characterId = character.id,
                name = contact.name,
                role = contact.role,
                notes = contact.notes,
                updatedAt = contact.updatedAt,
                deletedAt = contact.deletedAt
            )
            if (existing == null) characterExtrasDao.insertContact(entity)
            else if (contact.updatedAt >= existing.updatedAt) characterExtrasDao.updateContact(entity)
        }
        payload.items.forEach { item ->
            val character = characterDao.getCharacterBySyncUid(item.characterSyncUid) ?: return@forEach
            val existing = characterExtrasDao.getItemBySyncUid(item.syncUid)
            val entity = CharacterItemEntity(
                id = existing?.id ?: 0,
                syncUid = item.syncUid,
                characterId = character.id,
                name = item.name,
                quantity = item.quantity,
                notes = item.notes,
                updatedAt = item.updatedAt,
                deletedAt = item.deletedAt
            )
            if (existing == null) characterExtrasDao.insertItem(entity)
            else if (item.updatedAt >= existing.updatedAt) characterExtrasDao.updateItem(entity)
        }
    }

    /**
     * Deletes the local row that a remote tombstone names. Entity types other than these three,
     * and uids with no local match, are ignored. A favorite tombstone's entityUid is an action key
     * such as "srd:abc". It is resolved through findAction with no name fallback, and the favorite
     * for that action's id is removed.
     */
    suspend fun applyTombstone(tombstone: SyncTombstoneDto) {
        when (tombstone.entityType) {
            "character" -> characterDao.getCharacterBySyncUid(tombstone.entityUid)
                ?.let { characterDao.deleteCharacterById(it.id) }
            "homebrewAction" -> actionDao.getActionBySyncUid(tombstone.entityUid)
                ?.let { actionDao.deleteAction(it) }
            "favorite" -> {
                val actionId = findAction(tombstone.entityUid, null)?.id ?: return
                favoriteDao.removeFavorite(actionId)
            }
        }
    }

    /**
     * Builds the whole local state rather than a delta. deletedAt is passed through on every row
     * type so soft deletes reach the server.
     */
    suspend fun buildSnapshot(): SyncPayloadDto {
        val characters = characterDao.getAllCharactersSnapshot().map {
            SyncCharacterDto(
                syncUid = it.syncUid,
                name = it.name,
                // The class name "Инженер" is sent as "Изобретатель"
                className = it.className.trim().equals("Инженер", true).let { isEng -> if (isEng) "Изобретатель" else it.className },
                level = it.level,
                race = it.race,
                photoPath = it.photoPath,
                gender = it.gender,
                updatedAt = it.updatedAt,
                deletedAt = it.deletedAt
            )
        }
        // In classes, every case-insensitive match of the class word is replaced with the same
        // name that className is rewritten to. imagePath falls back to imageUrl when no local path
        // is set.
        val actions = actionDao.getHomebrewActionsSnapshot().map {
            SyncHomebrewActionDto(
                syncUid = it.syncUid,
                name = it.name,
                type = it.type.name,
                actionType = it.actionType.name,
                level = it.level,
                range = it.range,
                damage = it.damage,
                duration = it.duration,
                components = it.components,
                school = it.school,
                classes = it.classes?.replace(Regex("инженер", RegexOption.IGNORE_CASE), "изобретатель"),
                description = it.description,
                damageRollJson = it.damageRollJson,
                damageFilterType = it.damageFilterType,
                hasHitRoll = it.hasHitRoll,
                imagePath = it.imagePath ?: it.imageUrl,
                updatedAt = it.updatedAt,
                deletedAt = it.deletedAt
            )
        }
        // Favorites whose action row no longer exists are dropped. An action with a non-blank
        // sourceUid that is not homebrew is keyed "srd:<sourceUid>", so sourceUid "fireball" gives
        // "srd:fireball". Anything else is keyed "homebrew:<syncUid>".
        val favorites = favoriteDao.getAllFavoritesSnapshot().mapNotNull { fav ->
            val action = actionDao.getActionById(fav.actionId) ?: return@mapNotNull null
            val uid = if (!action.sourceUid.isNullOrBlank() && !action.isHomebrew) {
                "srd:${action.sourceUid}"
            } else {
                "homebrew:${action.syncUid}"
            }
            SyncFavoriteDto(actionKey = uid, updatedAt = fav.updatedAt, deletedAt = fav.deletedAt)
        }
        val links = characterActionDao.getAllLinksSnapshot().map {
            // Links key on actionSourceUid whenever it is non-null, even if blank; favorites also
            // require it to be non-blank and the action not homebrew. actionName is sent as well,
            // and findAction can fall back to it when the key matches nothing.
            val key = if (it.actionSourceUid != null) "srd:${it.actionSourceUid}" else "homebrew:${it.actionSyncUid}"
            SyncCharacterActionDto(
                characterSyncUid = it.characterSyncUid,
                actionKey = key,
                actionName = it.actionName,
                updatedAt = it.updatedAt,
                deletedAt = it.deletedAt
            )
        }
        // Extras point to characters by local id. This map turns that id into the character's
        // syncUid, and extras whose character is not in the map are left out.
        val characterById = characterDao.getAllCharactersSnapshot().associateBy { it.id }
        val notes = characterExtrasDao.getAllNotesSnapshot().mapNotNull { note ->
            val ch = characterById[note.characterId] ?: return@mapNotNull null
            SyncNoteDto(note.syncUid, ch.syncUid, note.title, note.text, note.updatedAt, note.deletedAt)
        }
        val contacts = characterExtrasDao.getAllContactsSnapshot().mapNotNull { c ->
            val ch = characterById[c.characterId] ?: return@mapNotNull null
            SyncContactDto(c.syncUid, ch.syncUid, c.name, c.role, c.notes, c.updatedAt, c.deletedAt)
        }
        val items = characterExtrasDao.getAllItemsSnapshot().mapNotNull { i ->
            val ch = characterById[i.characterId] ?: return@mapNotNull null
            SyncItemDto(i.syncUid, ch.syncUid, i.name, i.quantity, i.notes, i.updatedAt, i.deletedAt)
        }
        val tombstones = syncTombstoneDao.getAll().map {
            SyncTombstoneDto(it.entityType, it.entityUid, it.deletedAt)
        }
        return SyncPayloadDto(
            characters = characters,
            favorites = favorites,
            characterActions = links,
            homebrewActions = actions,
            notes = notes,
            contacts = contacts,
            items = items,
            tombstones = tombstones
        )
    }

    suspend fun uploadPhotos(token: String): Boolean {
        val characters = characterDao.getAllCharactersSnapshot()
        for (c in characters) {
            val path = c.photoPath
            if (path.isNullOrBlank() || path.startsWith("http://") || path.startsWith("https://")) continue
            val file = File(path)
            if (!file.exists()) continue
            val uploaded = uploader.safeCall<UploadResponseDto?>("upload") {
                uploader.upload(c.syncUid, file, token)
            } ?: return false
            characterDao.updateCharacter(c.copy(photoPath = uploaded.url, updatedAt = System.currentTimeMillis()))
        }
        val actions = actionDao.getHomebrewActionsSnapshot()
        for (a in actions) {
            val path = a.imagePath
            if (path.isNullOrBlank() || path.startsWith("http://") || path.startsWith("https://")) continue
            val file = File(path)
            if (!file.exists()) continue
            val uploaded = uploader.safeCall<UploadResponseDto?>("upload") {
                uploader.upload(a.syncUid, file, token)
            } ?: return false
            actionDao.updateAction(a.copy(imagePath = uploaded.url, updatedAt = System.currentTimeMillis()))
        }
        return true
    }

    /**
     * Turns a pulled homebrew action into a row with the given id. Unknown enum names fall back
     * instead of throwing: type "XYZ" becomes ABILITY, and actionType "XYZ" becomes ACTION. The
     * row is always marked homebrew, and classes gets the same word rewrite used on upload.
     */
    fun SyncHomebrewActionDto.toActionEntity(id: Long): ActionEntity {
        val dto = this
        val type = runCatching { ActionType.valueOf(dto.type) }.getOrDefault(ActionType.ABILITY)
        val actionType = runCatching { ActionCategory.valueOf(dto.actionType) }.getOrDefault(ActionCategory.ACTION)
        return ActionEntity(
            id = id,
            syncUid = dto.syncUid,
            name = dto.name,
            type = type,
            actionType = actionType,
            level = dto.level,
            range = dto.range,
            damage = dto.damage,
            duration = dto.duration,
            components = dto.components,
            school = dto.school,
            classes = dto.classes?.replace(Regex("инженер", RegexOption.IGNORE_CASE), "изобретатель"),
            description = dto.description,
            damageRollJson = dto.damageRollJson,
            damageFilterType = dto.damageFilterType,
            hasHitRoll = dto.hasHitRoll,
            imagePath = dto.imagePath,
            isHomebrew = true,
            updatedAt = dto.updatedAt,
            deletedAt = dto.deletedAt
        )
    }

    /**
     * Applies the same className rewrite as buildSnapshot to incoming characters, so both
     * spellings are stored as the replacement name. Any other name is stored as sent, without
     * trimming.
     */
    fun SyncCharacterDto.toCharacterEntity(id: Long): CharacterEntity {
        val dto = this
        return CharacterEntity(
            id = id,
            syncUid = dto.syncUid,
            name = dto.name,
            className = dto.className.trim().equals("Инженер", true).let { isEng -> if (isEng) "Изобретатель" else dto.className },
            level = dto.level,
            race = dto.race,
            photoPath = dto.photoPath,
            gender = dto.gender,
            updatedAt = dto.updatedAt,
            deletedAt = dto.deletedAt
        )
    }

    /**
     * Resolves an action key to a local row. "srd:abc" looks up sourceUid "abc" and "homebrew:u1"
     * looks up syncUid "u1"; any other prefix finds nothing by key. If the key lookup returns null
     * and actionName is given, the lookup by name decides the result; otherwise the result is
     * null.
     */
    suspend fun findAction(actionKey: String, actionName: String?): ActionEntity? {
        val byKey = when {
            actionKey.startsWith("srd:") -> actionDao.getActionBySourceUid(actionKey.removePrefix("srd:"))
            actionKey.startsWith("homebrew:") -> actionDao.getActionBySyncUid(actionKey.removePrefix("homebrew:"))
            else -> null
        }
        if (byKey != null) return byKey
        return actionName?.let { actionDao.getActionByName(it) }
    }
}
