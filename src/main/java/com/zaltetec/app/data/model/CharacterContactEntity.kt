/*
 * Each row is one contact tied to a character through characterId. The unique index on syncUid
 * means the table never holds two rows with the same sync id, and every new row gets a random UUID
 * by default. The characterId index serves per-character lookups and the cascade. Role and notes
 * default to empty strings, not null.
 */
package com.zaltetec.app.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A person a character knows; removed with its character through the cascade.
 */
@Entity(
    tableName = "character_contacts",
    foreignKeys = [ForeignKey(entity = CharacterEntity::class, parentColumns = ["id"], childColumns = ["characterId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("characterId"), Index("syncUid", unique = true)]
)
data class CharacterContactEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val syncUid: String = UUID.randomUUID().toString(),
    val characterId: Long,
    val name: String,
    val role: String = "",
    val notes: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
    val deletedAt: Long? = null
)
