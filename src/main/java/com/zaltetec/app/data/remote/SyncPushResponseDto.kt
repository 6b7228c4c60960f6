/*
 * Decodes the server's reply to a push; every field has a default, so a body missing any of them
 * still decodes.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncPushResponseDto(
    val ok: Boolean = false,
    val revision: Int = 0,
    val updatedAt: String = "",
    val counts: SyncCountsDto = SyncCountsDto(),
)
