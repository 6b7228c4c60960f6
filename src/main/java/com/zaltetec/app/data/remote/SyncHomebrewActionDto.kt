/*
 * Carries one homebrew action's fields as a plain kotlinx-serializable record, holding no logic of
 * its own.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/**
 * Only syncUid, name, type, actionType and updatedAt must be present when decoding; any other
 * missing key falls back to 0, null or false, and damageRollJson stays an undecoded string.
 */
@Serializable
data class SyncHomebrewActionDto(
    val syncUid: String,
    val name: String,
    val type: String,
    val actionType: String,
    val level: Int = 0,
    val range: String? = null,
    val damage: String? = null,
    val duration: String? = null,
    val components: String? = null,
    val school: String? = null,
    val classes: String? = null,
    val description: String? = null,
    val damageRollJson: String? = null,
    val damageFilterType: String? = null,
    val hasHitRoll: Boolean = false,
    val imagePath: String? = null,
    val updatedAt: Long,
    val deletedAt: Long? = null
)
