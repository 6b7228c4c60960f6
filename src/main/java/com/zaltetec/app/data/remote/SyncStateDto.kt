/*
 * Decodes the reported sync state; only lastSyncAt may be null, and any other absent field falls
 * back to zero, empty or default counts.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncStateDto(
    val revision: Int = 0,
    val updatedAt: String = "",
    val lastSyncAt: String? = null,
    val counts: SyncCountsDto = SyncCountsDto(),
)
