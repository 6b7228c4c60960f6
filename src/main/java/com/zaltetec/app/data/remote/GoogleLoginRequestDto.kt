package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/** Request body for logging in with a Google ID token. */
@Serializable
data class GoogleLoginRequestDto(
    val idToken: String,
    val appVersion: String,
)
