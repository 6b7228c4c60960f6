/*
 * Implements ActionDao over a RoomDatabase by handing each operation to
 * QueryRunner.performSuspending, or to RoomFlows.create for the two Flow-returning queries, along
 * with a small query or write object. Reads and counts pass the flag pair (true, false), and every
 * write passes (false, true). Many of these objects receive this DAO itself, so they can reach db
 * and the adapter fields. The companion converts ActionKind and ActionCategory to and from the
 * exact text of their constant names.
 */
package app.data.query2

import androidx.room.RoomDatabase
import com.zaltetec.app.data.dao.ActionDao
import com.zaltetec.app.data.model.ActionEntity
import daoblocks.StatementBlock
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionKind
import kotlinx.coroutines.flow.Flow
import lookups.ActionTypeQuery
import lookups.StringKeyQuery
import roomutil.QueryRunner
import roomutil.RoomFlows

/**
 * db is the only database every method uses; it is a public val, so the blocks built with this DAO
 * can reach it.
 */
class ActionDaoImpl(val db: RoomDatabase) : ActionDao {
    @JvmField val entityAdapter = ActionInsertAdapter(this)
    @JvmField val statementAdapter = EntityWriteAdapter(0)
    @JvmField val updateAdapter = ActionUpdateAdapter(this)


    /**
     * deleteAction, insertAction and updateAction all wrap the entity in an ActionWriteBlock bound
     * to this DAO, differing only in the last argument; all three use the write flags (false,
     * true).
     */
    override suspend fun deleteAction(entity: ActionEntity) {
        QueryRunner.performSuspending<Unit>(db, false, true, ActionWriteBlock(this, entity, 2))
    }

    /**
     * The bulk deletes build a StatementBlock from a number alone, with no DAO or caller value, so
     * they take no input.
     */
    override suspend fun deleteAllActions() {
        QueryRunner.performSuspending<Unit>(db, false, true, StatementBlock(19))
    }

    override suspend fun deleteHomebrewActions() {
        QueryRunner.performSuspending<Unit>(db, false, true, StatementBlock(18))
    }

    override suspend fun deleteNonHomebrewActions() {
        QueryRunner.performSuspending<Unit>(db, false, true, StatementBlock(16))
    }

    override suspend fun getActionById(id: Long): ActionEntity? = QueryRunner.performSuspending(db, true, false, CharacterQueries(0, id, this))

    /**
     * The name, source uid and sync uid lookups share StringKeyQuery, given the key, this DAO and
     * a distinct number; getActionById instead uses the three-argument CharacterQueries.
     */
    override suspend fun getActionByName(name: String): ActionEntity? = QueryRunner.performSuspending(db, true, false, StringKeyQuery(name, this, 1))

    override suspend fun getActionBySourceUid(sourceUid: String): ActionEntity? = QueryRunner.performSuspending(db, true, false, StringKeyQuery(sourceUid, this, 2))

    override suspend fun getActionBySyncUid(syncUid: String): ActionEntity? = QueryRunner.performSuspending(db, true, false, StringKeyQuery(syncUid, this, 3))

    /**
     * The SQL is built on each call because the placeholder count depends on names.size; the names
     * go in only as bind arguments, never into the SQL text.
     */
    override suspend fun getActionsByNames(names: List<String>): List<ActionIdName> = run {
        val builder = StringBuilder("SELECT id, name FROM actions WHERE name IN (")
        // one bind placeholder per requested name
        val size = names.size
        // A comma follows each placeholder but the last, so three names give SELECT id, name FROM
        // actions WHERE name IN (?,?,?), and an empty list skips the loop and leaves IN ().
        for (i in 0 until size) {
            builder.append("?")
            if (i < size - 1) {
                builder.append(",")
            }
        }
        val sql = builder.append(")").toString()
        // The same names list that set the placeholder count is handed to a_2 with the SQL and the
        // number 14, so its size must not change in between.
        QueryRunner.performSuspending(
            db, true, false,
            androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(sql, 14, names)
        )
    }

    /**
     * Returns a Flow instead of suspending; actionType goes to ActionTypeQuery with this DAO, and
     * only the actions table is named.
     */
    override fun getActionsByType(actionType: ActionKind): Flow<List<ActionEntity>> = RoomFlows.create(db, arrayOf("actions"), ActionTypeQuery(this, actionType))

    /**
     * Counts and bulk deletes use the one-argument StatementBlock, while getAllActions,
     * getHomebrewActionsSnapshot and getImagePrefetchCandidates, which return ActionEntity lists,
     * use the form that also takes this DAO.
     */
    override suspend fun getActionsCount(): Int = QueryRunner.performSuspending(db, true, false, StatementBlock(22))

    override fun getAllActions(): Flow<List<ActionEntity>> = RoomFlows.create(db, arrayOf("actions"), StatementBlock(this, 20))

    override suspend fun getHomebrewActionsSnapshot(): List<ActionEntity> = QueryRunner.performSuspending(db, true, false, StatementBlock(this, 21))

    override suspend fun getHomebrewCount(): Int = QueryRunner.performSuspending(db, true, false, StatementBlock(17))

    override suspend fun getImagePrefetchCandidates(): List<ActionEntity> = QueryRunner.performSuspending(db, true, false, StatementBlock(this, 23))

    override suspend fun getSrdImageUrlCount(): Int = QueryRunner.performSuspending(db, true, false, StatementBlock(24))

    /**
     * Returns the Long the write block yields; updateAction and deleteAction discard their block's
     * result as Unit.
     */
    override suspend fun insertAction(action: ActionEntity): Long = QueryRunner.performSuspending(db, false, true, ActionWriteBlock(this, action, 0))

    /**
     * The whole list goes to one a_2 call with the number 15 inside a single performSuspending
     * call, not through a loop over insertAction.
     */
    override suspend fun insertActions(actions: List<ActionEntity>) {
        QueryRunner.performSuspending<Unit>(
            db, false, true,
            androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(this, 15, actions)
        )
    }

    override suspend fun updateAction(action: ActionEntity) {
        QueryRunner.performSuspending<Unit>(db, false, true, ActionWriteBlock(this, action, 1))
    }

    companion object {
        @JvmStatic
        fun actionKindToString(dao: ActionDaoImpl, value: ActionCategory): String =
            when (value) {
                ActionCategory.ACTION -> "ACTION"
                ActionCategory.BONUS -> "BONUS"
                ActionCategory.REACTION -> "REACTION"
                ActionCategory.FREE -> "FREE"
            }

        @JvmStatic
        fun actionTypeToString(value: ActionKind): String =
            when (value) {
                ActionKind.SPELL -> "SPELL"
                ActionKind.ATTACK -> "ATTACK"
                ActionKind.ABILITY -> "ABILITY"
            }

        /**
         * Matching is exact and case-sensitive: "BONUS" gives BONUS, but "bonus" or " BONUS"
         * reaches else and throws IllegalArgumentException carrying the value, never a default.
         */
        @JvmStatic
        fun parseActionKind(value: String): ActionCategory =
            when (value) {
                "ACTION" -> ActionCategory.ACTION
                "BONUS" -> ActionCategory.BONUS
                "REACTION" -> ActionCategory.REACTION
                "FREE" -> ActionCategory.FREE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }

        /**
         * The same exact matching applies, so any text other than the three constant names throws
         * IllegalArgumentException.
         */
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
         * This is pure delegation, so it throws exactly when parseActionKind does.
         */
        @JvmStatic
        fun stringToActionCategory(value: String): ActionCategory = parseActionKind(value)

        /**
         * toActionKind and toActionTiming also delegate, to parseActionType and parseActionKind,
         * and share their results and exceptions.
         */
        @JvmStatic
        fun toActionKind(value: String): ActionKind = parseActionType(value)

        @JvmStatic
        fun toActionTiming(value: String): ActionCategory = parseActionKind(value)
    }
}
