package androidx.credentials.playservices.controllers.identityauth.beginsignin

import androidx.sqlite.SQLiteConnection
import app.data.query2.ActionDaoImpl
import app.data.query2.ActionIdName
import app.data.query2.CharacterActionDaoImpl
import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.CharacterActionEntity

/**
 * Transaction bodies of the action DAOs, picked by kind: 14 reads id and name of the actions named
 * in [arg] with the SQL in [owner]; 15 inserts the actions in [arg], skipping conflicting rows;
 * 16 inserts the character-action links in [arg], skipping existing ones.
 */
class a_2(val owner: Any?, val kind: Int, val arg: Any?) : (SQLiteConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        14 -> {
            val stmt = connection.prepare(owner as String)
            try {
                (arg as List<String>).forEachIndexed { i, name -> stmt.bindText(i + 1, name) }
                val result = mutableListOf<ActionIdName>()
                while (stmt.step()) result.add(ActionIdName(stmt.getLong(0), stmt.getText(1)))
                result
            } finally {
                stmt.close()
            }
        }
        15 -> {
            // The action insert adapter replaces on conflict; this insert keeps existing rows.
            val adapter = (owner as ActionDaoImpl).entityAdapter
            val stmt = connection.prepare(adapter.createQuery().replaceFirst("INSERT OR REPLACE", "INSERT OR IGNORE"))
            try {
                for (action in arg as List<ActionEntity>) {
                    adapter.bind(stmt, action)
                    stmt.step()
                    stmt.reset()
                }
            } finally {
                stmt.close()
            }
            Unit
        }
        else -> {
            (owner as CharacterActionDaoImpl).linkAdapter.insert(connection, arg as List<CharacterActionEntity>)
            Unit
        }
    }
}
