/*
 * Room DAO over the characters table. It offers a name-ordered Flow and a matching one-shot
 * snapshot, lookups by id or syncUid, and insert, update and delete calls. A REPLACE insert
 * overwrites a conflicting row.
 */
package com.zaltetec.app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zaltetec.app.data.model.CharacterEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface CharacterDao {

    @Query("SELECT * FROM characters ORDER BY name ASC")
    fun getAllCharacters(): Flow<List<CharacterEntity>>

    /**
     * Returns null when no row has this id; observeCharacterById emits null in the same case.
     */
    @Query("SELECT * FROM characters WHERE id = :id")
    suspend fun getCharacterById(id: Long): CharacterEntity?

    @Query("SELECT * FROM characters WHERE id = :id")
    fun observeCharacterById(id: Long): Flow<CharacterEntity?>

    /**
     * With no ORDER BY, which row is returned is not fixed if several share a syncUid.
     */
    @Query("SELECT * FROM characters WHERE syncUid = :syncUid LIMIT 1")
    suspend fun getCharacterBySyncUid(syncUid: String): CharacterEntity?

    @Query("SELECT * FROM characters ORDER BY name ASC")
    suspend fun getAllCharactersSnapshot(): List<CharacterEntity>

    /**
     * On conflict, the old row is deleted and the new one inserted; returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCharacter(character: CharacterEntity): Long

    @Update
    suspend fun updateCharacter(character: CharacterEntity)

    @Delete
    suspend fun deleteCharacter(character: CharacterEntity)

    /**
     * Does the same as deleteCharacter but needs only the id, and does nothing if no row matches.
     */
    @Query("DELETE FROM characters WHERE id = :id")
    suspend fun deleteCharacterById(id: Long)

    @Query("SELECT COUNT(*) FROM characters")
    suspend fun getCharactersCount(): Int

    @Query("DELETE FROM characters")
    suspend fun deleteAllCharacters()
}
