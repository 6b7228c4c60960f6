package com.zaltetec.app.data.model

/**
 * Отметка об удалённом объекте для синхронизации.
 */
data class SyncTombstoneEntity(
    val id: Long = 0,
    val entityType: String,
    val entityUid: String,
    val deletedAt: Long = System.currentTimeMillis(),
)
