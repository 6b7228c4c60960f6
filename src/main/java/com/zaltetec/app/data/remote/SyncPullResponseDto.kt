/*
 * Decoded reply to a sync pull, with a revision, timestamp, no-changes flag, optional payload and
 * counts.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncPullResponseDto(
    val revision: Int = 0,
    val updatedAt: String = "",
    val noChanges: Boolean = false,
    val `data`: SyncPayloadDto? = null,
    val counts: SyncCountsDto = SyncCountsDto(),
)
