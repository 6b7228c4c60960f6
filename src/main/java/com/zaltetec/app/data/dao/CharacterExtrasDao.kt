/*
 * Per-character notes, contacts and items, which follow the same pattern in three tables. For each
 * table there is a list for one character, a whole-table snapshot, a lookup by syncUid, an insert
 * that replaces on conflict, and an update. All reads are one-shot suspend calls with no Flow, so
 * a screen must query again to see changes. No method here deletes rows.
 */
package com.zaltetec.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zaltetec.app.data.model.CharacterContactEntity
import com.zaltetec.app.data.model.CharacterItemEntity
import com.zaltetec.app.data.model.CharacterNoteEntity

@Dao
interface CharacterExtrasDao {

    /**
     * Pinned notes come first, then notes in id order. For example, id 1 unpinned, id 2 pinned and
     * id 3 unpinned come back as 2, 1, 3.
     */
    @Query("SELECT * FROM character_notes WHERE characterId = :characterId ORDER BY isPinned DESC, id ASC")
    suspend fun getNotesForCharacter(characterId: Long): List<CharacterNoteEntity>

    /**
     * Contacts and items are ordered by id alone, with no pinning.
     */
    @Query("SELECT * FROM character_contacts WHERE characterId = :characterId ORDER BY id ASC")
    suspend fun getContactsForCharacter(characterId: Long): List<CharacterContactEntity>

    @Query("SELECT * FROM character_items WHERE characterId = :characterId ORDER BY id ASC")
    suspend fun getItemsForCharacter(characterId: Long): List<CharacterItemEntity>

    // Snapshots read the whole table in id order.
    @Query("SELECT * FROM character_notes ORDER BY id ASC")
    suspend fun getAllNotesSnapshot(): List<CharacterNoteEntity>

    @Query("SELECT * FROM character_contacts ORDER BY id ASC")
    suspend fun getAllContactsSnapshot(): List<CharacterContactEntity>

    @Query("SELECT * FROM character_items ORDER BY id ASC")
    suspend fun getAllItemsSnapshot(): List<CharacterItemEntity>

    // Sync lookups match on syncUid rather than the local row id.
    @Query("SELECT * FROM character_notes WHERE syncUid = :syncUid LIMIT 1")
    suspend fun getNoteBySyncUid(syncUid: String): CharacterNoteEntity?

    @Query("SELECT * FROM character_contacts WHERE syncUid = :syncUid LIMIT 1")
    suspend fun getContactBySyncUid(syncUid: String): CharacterContactEntity?

    @Query("SELECT * FROM character_items WHERE syncUid = :syncUid LIMIT 1")
    suspend fun getItemBySyncUid(syncUid: String): CharacterItemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: CharacterNoteEntity): Long

    /**
     * On a conflict with an existing row, that row is deleted and replaced; returns the row id of
     * the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(contact: CharacterContactEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: CharacterItemEntity): Long

    /**
     * Each update matches by primary key and changes nothing if the row is absent.
     */
    @Update
    suspend fun updateNote(note: CharacterNoteEntity)

    @Update
    suspend fun updateContact(contact: CharacterContactEntity)

    @Update
    suspend fun updateItem(item: CharacterItemEntity)
}
