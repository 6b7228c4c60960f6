/*
 * Serializable triple of entity type, entity uid and a deletedAt timestamp.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncTombstoneDto(
    val entityType: String,
    val entityUid: String,
    val deletedAt: Long
)
