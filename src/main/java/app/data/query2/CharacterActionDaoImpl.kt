/*
 * Implements CharacterActionDao over a RoomDatabase, reading and writing rows of character_actions
 * and joining them with actions. Each method hands a query or write object either to
 * QueryRunner.performSuspending, with (true, false) for reads and (false, true) for writes, or to
 * RoomFlows.create for the four Flow-returning methods. Flows that return ActionEntity rows name
 * both actions and character_actions, while those returning only ids or counts name
 * character_actions alone. The companion repeats ActionDaoImpl's exact, case-sensitive enum
 * parsers.
 */
package app.data.query2

import androidx.room.RoomDatabase
import com.zaltetec.app.data.dao.CharacterActionDao
import com.zaltetec.app.data.model.CharacterActionEntity
import daoblocks.StatementBlock
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind
import kotlinx.coroutines.flow.Flow
import roomutil.QueryRunner
import roomutil.RoomFlows

class CharacterActionDaoImpl(val db: RoomDatabase) : CharacterActionDao {
    @JvmField val linkAdapter = DaoInsertAdapter(0)
    @JvmField val statementAdapter = EntityWriteAdapter(1)

    /**
     * addActionToCharacter and removeActionFromCharacter share CharacterActionWriteBlock bound to
     * this DAO and the link, differing only in the last argument.
     */
    override suspend fun addActionToCharacter(link: CharacterActionEntity) {
        QueryRunner.performSuspending<Unit>(db, false, true, CharacterActionWriteBlock(this, link, 0))
    }

    override suspend fun deleteAllLinks() {
        QueryRunner.performSuspending<Unit>(db, false, true, StatementBlock(27))
    }

    /**
     * CharacterQueries comes in two shapes with a different argument order: (characterId, n) for
     * ids and counts, and (n, characterId, this) for ActionEntity rows.
     */
    override fun getActionCountForCharacter(characterId: Long): Flow<Int> = RoomFlows.create(db, arrayOf("character_actions"), CharacterQueries(characterId, 1))

    override fun getActionIdsForCharacter(characterId: Long): Flow<List<Long>> = RoomFlows.create(db, arrayOf("character_actions"), CharacterQueries(characterId, 2))

    override fun getActionsForCharacter(characterId: Long): Flow<List<ActionEntity>> = RoomFlows.create(db, arrayOf("actions", "character_actions"), CharacterQueries(3, characterId, this))

    /**
     * Both characterId and actionType go to CharacterActionsByTypeQuery together with this DAO,
     * and the flow names both tables.
     */
    override fun getActionsForCharacterByType(characterId: Long, actionType: ActionKind): Flow<List<ActionEntity>> = RoomFlows.create(db, arrayOf("actions", "character_actions"), CharacterActionsByTypeQuery(characterId, this, actionType))

    /**
     * Unlike getActionIdsForCharacter, this is a one-shot suspending read, not a Flow, and it uses
     * its own CharacterQueries number.
     */
    override suspend fun getActiveActionIdsForCharacter(characterId: Long): List<Long> = QueryRunner.performSuspending(db, true, false, CharacterQueries(characterId, 4))

    override suspend fun getAllLinksSnapshot(): List<CharacterActionSnapshot> = QueryRunner.performSuspending(db, true, false, StatementBlock(25))

    override suspend fun getSrdLinksWithNames(): List<CharacterActionLink> = QueryRunner.performSuspending(db, true, false, StatementBlock(26))

    /**
     * The whole list goes through one a_2 call with the number 16 inside a single
     * performSuspending call, not one addActionToCharacter per link.
     */
    override suspend fun insertLinks(links: List<CharacterActionEntity>) {
        QueryRunner.performSuspending<Unit>(
            db, false, true,
            androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(this, 16, links)
        )
    }

    /**
     * The Boolean comes straight from ActionLinkQuery, which gets only the two ids and no
     * reference to this DAO.
     */
    override suspend fun isActionLinked(characterId: Long, actionId: Long): Boolean = QueryRunner.performSuspending(db, true, false, ActionLinkQuery(characterId, actionId))

    override suspend fun removeActionFromCharacter(link: CharacterActionEntity) {
        QueryRunner.performSuspending<Unit>(db, false, true, CharacterActionWriteBlock(this, link, 1))
    }

    companion object {
        @JvmStatic
        fun parseActionKind(value: String): ActionCategory =
            when (value) {
                "ACTION" -> ActionCategory.ACTION
                "BONUS" -> ActionCategory.BONUS
                "REACTION" -> ActionCategory.REACTION
                "FREE" -> ActionCategory.FREE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }

        @JvmStatic
        fun parseActionType(value: String): ActionKind =
            when (value) {
                "SPELL" -> ActionKind.SPELL
                "ATTACK" -> ActionKind.ATTACK
                "ABILITY" -> ActionKind.ABILITY
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }

        /** Other names the row readers use for [parseActionType] and [parseActionKind]. */
        @JvmStatic
        fun stringToActionKind(value: String): ActionKind = parseActionType(value)

        /**
         * This delegates, so it throws exactly when parseActionKind does.
         */
        @JvmStatic
        fun stringToActionCategory(value: String): ActionCategory = parseActionKind(value)
    }
}
