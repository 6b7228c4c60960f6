/*
 * A join row between characters and actions. The key is the pair of ids, so a character holds a
 * given action at most once. actionId has its own index so that lookups and cascades from an
 * action find their links without a table scan. characterId needs no separate index because it is
 * the first column of the composite primary key.
 */
package com.zaltetec.app.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Links a character to an action; deleting either side removes the link.
 */
@Entity(
    tableName = "character_actions",
    primaryKeys = ["characterId", "actionId"],
    foreignKeys = [
        ForeignKey(entity = CharacterEntity::class, parentColumns = ["id"], childColumns = ["characterId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = ActionEntity::class, parentColumns = ["id"], childColumns = ["actionId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("actionId")]
)
data class CharacterActionEntity(
    val characterId: Long,
    val actionId: Long,
    val updatedAt: Long = System.currentTimeMillis(),
    val deletedAt: Long? = null
)
