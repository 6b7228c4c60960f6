/*
 * Carries a character's id and sync uid with an action's ids, name and timestamps; deletedAt may
 * be null.
 */
package app.data.query2

data class CharacterActionSnapshot(
    val characterId: Long,
    val characterSyncUid: String,
    val actionId: Long,
    val actionSourceUid: String?,
    val actionSyncUid: String,
    val actionName: String,
    val updatedAt: Long,
    val deletedAt: Long?,
)
