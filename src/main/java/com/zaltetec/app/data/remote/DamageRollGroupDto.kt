package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/** A single group of same-die damage rolls, e.g. 1d6 Acid. */
@Serializable
data class DamageRollGroupDto(
    val count: Int,
    val sides: Int,
    val damageType: String? = null,
)
