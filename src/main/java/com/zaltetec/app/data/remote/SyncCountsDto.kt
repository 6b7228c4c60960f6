/*
 * Per-category record counts sent as one serializable object; every field defaults to zero, so
 * missing fields decode as 0.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncCountsDto(
    val characters: Int = 0,
    val favorites: Int = 0,
    val characterActions: Int = 0,
    val homebrewActions: Int = 0,
    val notes: Int = 0,
    val contacts: Int = 0,
    val items: Int = 0
)
