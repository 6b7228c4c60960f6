/*
 * Serializable push request body that sends the app version along with the sync payload.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SyncPushRequestDto(
    val appVersion: String,
    val data: SyncPayloadDto,
)
