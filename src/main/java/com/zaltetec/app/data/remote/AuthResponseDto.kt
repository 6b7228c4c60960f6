/*
 * Carries two token strings and a user record, and all three must be present when decoding.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponseDto(
    val accessToken: String,
    val refreshToken: String,
    val user: AuthUserDto
)
