/*
 * Room row for an item held by one character, with a quantity that defaults to 1 and free-text
 * notes.
 */
package com.zaltetec.app.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Deleting the parent character row also deletes its items through the cascade, and the
 * characterId index serves those parent lookups.
 */
@Entity(
    tableName = "character_items",
    foreignKeys = [ForeignKey(entity = CharacterEntity::class, parentColumns = ["id"], childColumns = ["characterId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("characterId")]
)
data class CharacterItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val syncUid: String = UUID.randomUUID().toString(),
    val characterId: Long,
    val name: String,
    val quantity: Int = 1,
    val notes: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
    val deletedAt: Long? = null
)
