/*
 * Serializable pair of a url string and an integer mediaId.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class UploadResponseDto(val url: String, val mediaId: Int)
