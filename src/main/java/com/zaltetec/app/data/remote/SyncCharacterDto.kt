/*
 * Serializable character record carrying syncUid, profile fields, level, and update and deletion
 * times.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/**
 * Fields given null defaults may be omitted when decoding.
 */
@Serializable
data class SyncCharacterDto(
    val syncUid: String,
    val name: String,
    val className: String,
    val level: Int,
    val race: String? = null,
    val photoPath: String? = null,
    val gender: String? = null,
    val updatedAt: Long,
    val deletedAt: Long? = null,
)
