package com.zaltetec.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zaltetec.app.data.model.SyncTombstoneEntity

/**
 * Records of deleted items kept for sync.
 */
@Dao
interface SyncTombstoneDao {
    @Query("SELECT * FROM sync_tombstones")
    suspend fun getAll(): List<SyncTombstoneEntity>

    /**
     * Returns -1 when the tombstone already exists and is ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(tombstone: SyncTombstoneEntity): Long

    /** Drops the tombstone of an item that exists again (e.g. an action favourited anew). */
    @Query("DELETE FROM sync_tombstones WHERE entityType = ? AND entityUid = ?")
    suspend fun delete(entityType: String, entityUid: String)
}
