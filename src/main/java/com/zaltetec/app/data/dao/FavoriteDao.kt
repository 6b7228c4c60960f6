/*
 * Stores favourite actions in the favorites table. The Flow of action ids re-emits on every
 * change, repeated adds are ignored, and removal goes by actionId.
 */
package com.zaltetec.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zaltetec.app.data.model.FavoriteEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {

    @Query("SELECT actionId FROM favorites")
    fun getAllFavoriteIds(): Flow<List<Long>>

    @Query("SELECT * FROM favorites")
    suspend fun getAllFavoritesSnapshot(): List<FavoriteEntity>

    /**
     * Returns false, not null, when the action has no favourite row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE actionId = :actionId)")
    suspend fun isFavorite(actionId: Long): Boolean

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addFavorite(fav: FavoriteEntity)

    /**
     * Deletes every row with this actionId, and does nothing if there are none.
     */
    @Query("DELETE FROM favorites WHERE actionId = :actionId")
    suspend fun removeFavorite(actionId: Long)

    @Query("DELETE FROM favorites")
    suspend fun deleteAllFavorites()
}
