/*
 * Runs one SQL query on the connection and maps each row to an ActionEntity, keeping only the
 * given type and sorting by name. The statement is prepared, bound, stepped row by row and always
 * closed, even if mapping throws.
 */
package lookups

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.data.query2.ActionDaoImpl
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionKind

/**
 * Reads every action of one type, homebrew included, in name order (ActionDao.getActionsByType).
 */
class ActionTypeQuery(val dao: ActionDaoImpl, val type: ActionKind) : (SQLiteConnection) -> List<ActionEntity> {
    override fun invoke(connection: SQLiteConnection): List<ActionEntity> {
        // The type is bound as text, so it must match how the type column stores it.
        val stmt = connection.prepare("SELECT * FROM actions WHERE type = ? ORDER BY name ASC")
        try {
            stmt.bindText(1, ActionDaoImpl.actionTypeToString(type))
            // Column positions are looked up by name once, before stepping. A missing column
            // throws here, before any row is read.
            val c = listOf("id", "sourceUid", "syncUid", "name", "type", "actionType", "level", "range", "damage",
                "duration", "components", "school", "classes", "description", "damageRollJson", "damageFilterType",
                "hasHitRoll", "imagePath", "imageUrl", "isHomebrew", "updatedAt", "deletedAt")
                .map { getColumnIndexOrThrow(stmt, it) }
            // A SQL NULL becomes null instead of a string.
            val text = { i: Int -> if (stmt.isNull(c[i])) null else stmt.getText(c[i]) }
            val result = mutableListOf<ActionEntity>()
            // step() returns false when the rows run out, so no matching rows gives an empty list.
            while (stmt.step()) {
                // Integer flag columns count any non-zero value as true. A NULL in deletedAt stays
                // null.
                result.add(
                    ActionEntity(
                        stmt.getLong(c[0]), text(1), stmt.getText(c[2]), stmt.getText(c[3]),
                        ActionDaoImpl.parseActionType(stmt.getText(c[4])), ActionDaoImpl.parseActionKind(stmt.getText(c[5])),
                        stmt.getLong(c[6]).toInt(), text(7), text(8), text(9), text(10), text(11), text(12), text(13),
                        text(14), text(15), stmt.getLong(c[16]) != 0L, text(17), text(18), stmt.getLong(c[19]) != 0L,
                        stmt.getLong(c[20]), if (stmt.isNull(c[21])) null else stmt.getLong(c[21]),
                    )
                )
            }
            return result
        } finally {
            stmt.close()
        }
    }
}
