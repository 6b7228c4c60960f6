package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/** The content manifest: the server's content version and when it was last updated. */
@Serializable
data class ManifestDto(
    val version: Int = 0,
    val updatedAt: String = "",
)
