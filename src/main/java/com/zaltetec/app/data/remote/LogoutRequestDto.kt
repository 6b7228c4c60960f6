package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/** Request body for logging out. */
@Serializable
data class LogoutRequestDto(val refreshToken: String)
