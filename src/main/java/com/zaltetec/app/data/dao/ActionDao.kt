/*
 * Room DAO over the actions table, whose rows are split by isHomebrew into library rows (0) and
 * homebrew rows (1). Flow queries re-emit whenever actions changes, while suspend queries give
 * one-shot reads, counts and lookups by sourceUid or syncUid. Single and batch inserts handle
 * conflicts in opposite ways. Bulk deletes can target either kind of row or both.
 */
package com.zaltetec.app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import app.data.query2.ActionIdName
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind

import kotlinx.coroutines.flow.Flow

@Dao
interface ActionDao {

    /**
     * Returns only library rows, while getActionsByType returns both kinds for the given type.
     */
    @Query("SELECT * FROM actions WHERE isHomebrew = 0 ORDER BY type ASC, name ASC")
    fun getAllActions(): Flow<List<ActionEntity>>

    @Query("SELECT * FROM actions WHERE type = :type ORDER BY name ASC")
    fun getActionsByType(type: ActionKind): Flow<List<ActionEntity>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM actions WHERE id = :id")
    suspend fun getActionById(id: Long): ActionEntity?

    @Query("SELECT * FROM actions WHERE name = :name LIMIT 1")
    suspend fun getActionByName(name: String): ActionEntity?

    @Query("SELECT * FROM actions WHERE name IN (:names)")
    suspend fun getActionsByNames(names: List<String>): List<ActionIdName>

    /**
     * On a key or unique conflict, the existing row is deleted and the new one inserted. The
     * returned value is the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAction(action: ActionEntity): Long

    /**
     * Any conflicting row is skipped, so rerunning a batch leaves existing rows, including edited
     * ones, unchanged. The call does not report which rows were skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertActions(actions: List<ActionEntity>)

    /**
     * Content sync's name for [insertActions]: stores a batch of library actions.
     */
    suspend fun insertBase(actions: List<ActionEntity>) = insertActions(actions)

    /**
     * Matches the row by primary key; if no row matches, nothing changes.
     */
    @Update
    suspend fun updateAction(action: ActionEntity)

    @Delete
    suspend fun deleteAction(action: ActionEntity)

    /**
     * Removes library and homebrew rows alike; the two deletes at the end of this DAO split this
     * by kind.
     */
    @Query("DELETE FROM actions")
    suspend fun deleteAllActions()

    /**
     * Counts library rows only, the same filter as getAllActions, and returns 0 on an empty table.
     */
    @Query("SELECT COUNT(*) FROM actions WHERE isHomebrew = 0")
    suspend fun getActionsCount(): Int

    /**
     * Matches on the sourceUid prefix alone, so rows of either isHomebrew value are counted.
     */
    @Query("SELECT COUNT(*) FROM actions WHERE sourceUid LIKE 'open5e:%'")
    suspend fun getSrdImageUrlCount(): Int

    @Query("SELECT COUNT(*) FROM actions WHERE isHomebrew = 1")
    suspend fun getHomebrewCount(): Int

    @Query("SELECT * FROM actions WHERE isHomebrew = 1")
    suspend fun getHomebrewActionsSnapshot(): List<ActionEntity>

    /**
     * There is no ORDER BY, so if several rows share a sourceUid, which one LIMIT 1 returns is not
     * fixed; the same holds for the syncUid lookup below.
     */
    @Query("SELECT * FROM actions WHERE sourceUid = :sourceUid LIMIT 1")
    suspend fun getActionBySourceUid(sourceUid: String): ActionEntity?

    @Query("SELECT * FROM actions WHERE syncUid = :syncUid LIMIT 1")
    suspend fun getActionBySyncUid(syncUid: String): ActionEntity?

    @Query("""
        SELECT * FROM actions
        WHERE imageUrl IS NOT NULL
           OR (localImagePath IS NOT NULL AND localImagePath <> '')
           OR sourceUid LIKE 'open5e:%'
    """)
    /**
     * A row qualifies if any one of the three conditions holds. For example, imageUrl null with
     * localImagePath '' is not enough by itself, but the same row still qualifies if its sourceUid
     * has the prefix.
     */
    suspend fun getImagePrefetchCandidates(): List<ActionEntity>

    /**
     * Leaves library rows in place; deleteNonHomebrewActions does the reverse, and running both
     * equals deleteAllActions.
     */
    @Query("DELETE FROM actions WHERE isHomebrew = 1")
    suspend fun deleteHomebrewActions()

    @Query("DELETE FROM actions WHERE isHomebrew = 0")
    suspend fun deleteNonHomebrewActions()
}
