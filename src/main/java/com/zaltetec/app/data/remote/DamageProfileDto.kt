/*
 * Holds a serializable damage profile: dice roll groups, a flat modifier and an optional filter
 * type.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON may omit any of them.
 */
@Serializable
data class DamageProfileDto(
    val groups: List<DamageRollGroupDto> = emptyList(),
    val modifier: Int = 0,
    val filterType: String? = null,
)
