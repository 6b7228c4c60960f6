/*
 * Serializable record of a named action, with characterSyncUid and update and deletion times.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncCharacterActionDto(
    val characterSyncUid: String,
    val actionKey: String,
    val actionName: String,
    val updatedAt: Long,
    val deletedAt: Long? = null,
)
