/*
 * Room row for a titled text note attached to one character, where both the title and the text
 * default to empty.
 */
package com.zaltetec.app.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Notes are removed along with their character row, and characterId is indexed for parent lookups
 * and cascades.
 */
@Entity(
    tableName = "character_notes",
    foreignKeys = [ForeignKey(entity = CharacterEntity::class, parentColumns = ["id"], childColumns = ["characterId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("characterId")]
)
data class CharacterNoteEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val syncUid: String = UUID.randomUUID().toString(),
    val characterId: Long,
    val title: String = "",
    val text: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
    val deletedAt: Long? = null
)
