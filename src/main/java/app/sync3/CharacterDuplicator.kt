/*
 * Copies one character and its related rows into a new character and returns the new id. The copy
 * is inserted first because its generated id becomes characterId for every linked row. Action
 * links, notes, contacts and items are then read from the source id and inserted one batch or row
 * at a time. Every new row shares one timestamp, gets a fresh syncUid and has deletedAt cleared.
 */
package app.sync3

import app.io.errors.FileHelper
import com.zaltetec.app.data.model.CharacterActionEntity
import java.io.File
import java.util.UUID

/**
 * Duplicates a full character aggregate (fields, checklist links, notes, contacts, items).
 */
class CharacterDuplicator(
    private val sourceRepository: CharacterRepository,
    private val characterId: Long
) {
    /**
     * Создаёт копию и возвращает id новой записи.
     */
    suspend fun duplicate(): Long {
        // A missing character throws IllegalStateException, and nothing is inserted.
        val c = sourceRepository.characterDao.getCharacterById(characterId)
            ?: error("Character not found: $characterId")
        val now = System.currentTimeMillis()
        // id is reset to 0. The new id comes from insertCharacter's return value, and the photo
        // file is copied so the two characters do not share it.
        val newCopy = c.copy(
            id = 0,
            syncUid = UUID.randomUUID().toString(),
            name = c.name + " — копия",
            photoPath = clonePhoto(c.photoPath),
            updatedAt = now,
            deletedAt = null
        )
        val newId = sourceRepository.characterDao.insertCharacter(newCopy)
        // Only ids returned by getActiveActionIdsForCharacter are linked to the copy, all stamped
        // with the same now.
        val linkRows = sourceRepository.characterActionDao
            .getActiveActionIdsForCharacter(characterId)
            .map { aid -> CharacterActionEntity(characterId = newId, actionId = aid, updatedAt = now) }
        sourceRepository.characterActionDao.insertLinks(linkRows)
        val dao = sourceRepository.extrasDao
        // Each note, contact and item is copied with id 0, a new syncUid and characterId set to
        // newId.
        for (n in dao.getNotesForCharacter(characterId)) {
            dao.insertNote(
                n.copy(id = 0, syncUid = UUID.randomUUID().toString(), characterId = newId, updatedAt = now, deletedAt = null)
            )
        }
        for (cc in dao.getContactsForCharacter(characterId)) {
            dao.insertContact(
                cc.copy(id = 0, syncUid = UUID.randomUUID().toString(), characterId = newId, updatedAt = now, deletedAt = null)
            )
        }
        for (it in dao.getItemsForCharacter(characterId)) {
            dao.insertItem(
                it.copy(
                    id = 0, syncUid = UUID.randomUUID().toString(), characterId = newId, updatedAt = now, deletedAt = null
                )
            )
        }
        return newId
    }

    /**
     * Returns null for a null path, a missing file or any exception thrown during the copy. The
     * `return null` inside the inline lambda returns from clonePhoto itself. For example, a.png
     * becomes character_<uuid>.png, and a file with a blank extension gets .jpg.
     */
    private fun clonePhoto(path: String?): String? {
        if (path == null) {
            return null
        }
        return runCatching {
            val src = File(path)
            if (!src.exists()) {
                return null
            }
            val dir = File(sourceRepository.context.filesDir, "character_photos")
            // The result of mkdirs is ignored. If the folder cannot be made, the copy throws, and
            // runCatching turns that into null.
            dir.mkdirs()
            val ext = FileHelper.extensionOf(src)
                .takeIf { it.isNotBlank() }
                ?: "jpg"
            val out = File(dir, "character_${UUID.randomUUID()}.$ext")
            FileHelper.copy(src, out)
            out.absolutePath
        }.getOrNull()
    }
}
