/*
 * Room row for one character, holding class, level, optional race details, six ability scores that
 * default to 10, and timestamps.
 */
package com.zaltetec.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * An id of 0 makes Room generate the key on insert, while syncUid and updatedAt default to a new
 * random UUID and the construction time.
 */
@Entity(tableName = "characters")
data class CharacterEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val syncUid: String = UUID.randomUUID().toString(),
    val name: String,
    val className: String,
    val subclass: String? = null,
    val level: Int = 1,
    val race: String? = null,
    val subrace: String? = null,
    val str: Int = 10,
    val dex: Int = 10,
    val con: Int = 10,
    val int_: Int = 10,
    val wis: Int = 10,
    val cha: Int = 10,
    val photoPath: String? = null,
    val gender: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
    val deletedAt: Long? = null
)
