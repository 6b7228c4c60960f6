package com.zaltetec.app.data.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Отметка об удалённом объекте для синхронизации.
 */
@Entity(tableName = "sync_tombstones", indices = [Index(value = ["entityType", "entityUid"], unique = true)])
data class SyncTombstoneEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val entityType: String,
    val entityUid: String,
    val deletedAt: Long = System.currentTimeMillis(),
)
