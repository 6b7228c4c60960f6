/*
 * Serializable record for one contact, tied to its character by characterSyncUid; deletedAt may be
 * omitted and then decodes as null.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncContactDto(
    val syncUid: String,
    val characterSyncUid: String,
    val name: String,
    val role: String,
    val notes: String,
    val updatedAt: Long,
    val deletedAt: Long? = null,
)
