/*
 * Serializable sync record keyed by actionKey; deletedAt defaults to null when omitted.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncFavoriteDto(
    val actionKey: String,
    val updatedAt: Long,
    val deletedAt: Long? = null
)
