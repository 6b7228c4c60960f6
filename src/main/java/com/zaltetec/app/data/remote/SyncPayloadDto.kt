/*
 * Holds one batch of synced records as serializable lists, one list per kind of record plus
 * tombstones, for JSON encoding and decoding.
 */
package com.zaltetec.app.data.remote

import kotlinx.serialization.Serializable

/**
 * Every list defaults to empty, so a batch missing a key still decodes and reads as having no
 * entries of that kind.
 */
@Serializable
data class SyncPayloadDto(
    val characters: List<SyncCharacterDto> = emptyList(),
    val favorites: List<SyncFavoriteDto> = emptyList(),
    val characterActions: List<SyncCharacterActionDto> = emptyList(),
    val homebrewActions: List<SyncHomebrewActionDto> = emptyList(),
    val notes: List<SyncNoteDto> = emptyList(),
    val contacts: List<SyncContactDto> = emptyList(),
    val items: List<SyncItemDto> = emptyList(),
    val tombstones: List<SyncTombstoneDto> = emptyList(),
)
