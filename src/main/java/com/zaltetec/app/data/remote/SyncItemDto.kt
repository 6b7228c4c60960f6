/*
 * Serializable item sync record, tied to a character by its sync UID; deletedAt may be absent when
 * decoding and then defaults to null.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncItemDto(
    val syncUid: String,
    val characterSyncUid: String,
    val name: String,
    val quantity: Int,
    val notes: String,
    val updatedAt: Long,
    val deletedAt: Long? = null
)
