package app.sync3

import com.zaltetec.app.data.dao.ActionDao
import com.zaltetec.app.data.dao.FavoriteDao
import com.zaltetec.app.data.dao.SyncTombstoneDao
import com.zaltetec.app.data.model.FavoriteEntity
import com.zaltetec.app.data.model.SyncTombstoneEntity

class FavoriteToggler(
    val favoriteDao: FavoriteDao,
    val actionDao: ActionDao,
    val syncTombstoneDao: SyncTombstoneDao
) {
    /** The name view models read [favoriteDao] by. */
    val dao: FavoriteDao get() = favoriteDao


    /**
     * Returns the new state: true when the action became a favorite, false when it was removed.
     */
    suspend fun toggleFavorite(actionId: Long): Boolean {
        if (!favoriteDao.isFavorite(actionId)) {
            favoriteDao.addFavorite(
                FavoriteEntity(actionId = actionId)
            )
            // A favourite given back drops the tombstone its removal left, else the next sync removes it again.
            actionDao.getActionById(actionId)?.let { action ->
                val srd = !action.sourceUid.isNullOrBlank() && !action.isHomebrew
                syncTombstoneDao.delete("favorite", if (srd) "srd:${action.sourceUid}" else "homebrew:${action.syncUid}")
            }
            return true
        }

        // An action that no longer exists gets no tombstone, but the favorite row is still
        // removed.
        val action = actionDao.getActionById(actionId)
        if (action != null) {
            // Leave a tombstone so the removal reaches the other devices on the next sync.
            val actionKey = action.sourceUid
                ?.takeIf { it.isNotBlank() && !action.isHomebrew }
                ?: action.syncUid
            // Must match the key choice above: a non-blank source uid on a non-homebrew action
            // gives "srd", anything else falls back to the sync uid under "homebrew".
            val namespace = if (!action.sourceUid.isNullOrBlank() && !action.isHomebrew) "srd" else "homebrew"

            syncTombstoneDao.insert(
                SyncTombstoneEntity(
                    entityType = "favorite",
                    entityUid = "$namespace:$actionKey"
                )
            )
        }

        favoriteDao.removeFavorite(actionId)
        return false
    }
}
