/*
 * Holds one action record from the remote data layer, decoded by kotlinx.serialization into flat
 * fields plus a nested damage profile.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/**
 * Only name, type and actionType lack defaults, so decoding fails if any is missing; other absent
 * fields become null, zero or false.
 */
@Serializable
data class ActionDto(
    val sourceUid: String? = null,
    val name: String,
    val type: String,
    val actionType: String,
    val level: Int = 0,
    val range: String? = null,
    val damage: String? = null,
    val damageProfile: DamageProfileDto? = null,
    val damageFilterType: String? = null,
    val hasHitRoll: Boolean = false,
    val duration: String? = null,
    val components: String? = null,
    val school: String? = null,
    val classes: String? = null,
    val description: String? = null,
    val imageUrl: String? = null
)
