/*
 * Serializable note sync record, tied to a character by sync UID; deletedAt defaults to null when
 * absent.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncNoteDto(
    val syncUid: String,
    val characterSyncUid: String,
    val title: String,
    val text: String,
    val updatedAt: Long,
    val deletedAt: Long? = null
)
