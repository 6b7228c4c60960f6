/*
 * Holds the user record nested in the auth response, and only id must appear when decoding.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/**
 * Absent fields default to empty strings, and lastLoginAt and lastSyncAt default to null.
 */
@Serializable
data class AuthUserDto(
    val id: Int,
    val email: String = "",
    val displayName: String = "",
    val avatarUrl: String = "",
    val lastLoginAt: String? = null,
    val lastSyncAt: String? = null,
    val appVersion: String = ""
)
