/*
 * Carries app version and update prompt settings, decoded with kotlinx.serialization into one
 * immutable data class.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to 0, empty text, or true for updateEnabled.
 */
@Serializable
data class AppVersionDto(
    val latestVersionCode: Int = 0,
    val latestVersionName: String = "",
    val minSupportedVersionCode: Int = 0,
    val updateEnabled: Boolean = true,
    val updateTitle: String = "",
    val updateMessage: String = "",
    val forceUpdateTitle: String = "",
    val forceUpdateMessage: String = "",
    val ruStoreUrl: String = "",
    val playUrl: String = "",
    val apkUrl: String = "",
    val updatedAt: String = "",
)
