/*
 * Link table character_actions ties characters to actions. Queries that return actions go through
 * an inner join, so a link whose actionId has no action row drops out of them. Counts and id lists
 * read character_actions directly and would still include such links. Both inserts ignore
 * conflicting links.
 */
package com.zaltetec.app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.data.query2.CharacterActionLink
import app.data.query2.CharacterActionSnapshot
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import com.zaltetec.app.data.model.CharacterActionEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface CharacterActionDao {

    /**
     * Includes homebrew actions, unlike getAllActions, and sorts by type, then name.
     */
    @Query("""
        SELECT a.* FROM actions a
        INNER JOIN character_actions ca ON a.id = ca.actionId
        WHERE ca.characterId = :characterId
        ORDER BY a.type ASC, a.name ASC
    """)
    fun getActionsForCharacter(characterId: Long): Flow<List<ActionEntity>>

    /**
     * Uses the same join as above, narrowed to one ActionKind and ordered by name only.
     */
    @Query("""
        SELECT a.* FROM actions a
        INNER JOIN character_actions ca ON a.id = ca.actionId
        WHERE ca.characterId = :characterId AND a.type = :type
        ORDER BY a.name ASC
    """)
    fun getActionsForCharacterByType(
        characterId: Long,
        type: ActionKind
    ): Flow<List<ActionEntity>>

    /**
     * Adding a link that conflicts with an existing one does nothing instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addActionToCharacter(link: CharacterActionEntity)

    /**
     * Deletes the row whose primary key matches the passed link; if no row matches, nothing
     * changes.
     */
    @Delete
    suspend fun removeActionFromCharacter(link: CharacterActionEntity)

    /**
     * Counts link rows directly, so links to missing actions are counted too, and the Flow
     * re-emits as links change.
     */
    @Query("SELECT COUNT(*) FROM character_actions WHERE characterId = :characterId")
    fun getActionCountForCharacter(characterId: Long): Flow<Int>

    @Query("""
        SELECT EXISTS(SELECT 1 FROM character_actions
        WHERE characterId = :characterId AND actionId = :actionId)
    """)
    /**
     * Returns false, not null, when no such link exists.
     */
    suspend fun isActionLinked(characterId: Long, actionId: Long): Boolean

    /**
     * Uses the same SQL as getActiveActionIdsForCharacter, but as a Flow that keeps emitting.
     */
    @Query("SELECT actionId FROM character_actions WHERE characterId = :characterId")
    fun getActionIdsForCharacter(characterId: Long): Flow<List<Long>>

    @Query("SELECT * FROM character_actions")
    suspend fun getAllLinksSnapshot(): List<CharacterActionSnapshot>

    /**
     * Keeps only links to library actions (isHomebrew = 0), so links to homebrew actions or to
     * missing action rows are left out.
     */
    @Query("""
        SELECT ca.* FROM character_actions ca
        INNER JOIN actions a ON a.id = ca.actionId
        WHERE a.isHomebrew = 0
    """)
    suspend fun getSrdLinksWithNames(): List<CharacterActionLink>

    @Query("SELECT actionId FROM character_actions WHERE characterId = :characterId")
    suspend fun getActiveActionIdsForCharacter(characterId: Long): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLinks(links: List<CharacterActionEntity>)

    /**
     * Empties the table for every character at once.
     */
    @Query("DELETE FROM character_actions")
    suspend fun deleteAllLinks()
}
