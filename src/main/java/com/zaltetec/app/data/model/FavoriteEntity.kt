/*
 * Room row that marks one action as a favorite, tied to ActionEntity by a foreign key.
 */
package com.zaltetec.app.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on actionId allows at most one favorite row per action, and deleting the action
 * removes its favorite.
 */
@Entity(
    tableName = "favorites",
    foreignKeys = [
        ForeignKey(
            entity = ActionEntity::class,
            parentColumns = ["id"],
            childColumns = ["actionId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("actionId", unique = true)]
)
data class FavoriteEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val actionId: Long,
    val updatedAt: Long = System.currentTimeMillis(),
    val deletedAt: Long? = null
)
