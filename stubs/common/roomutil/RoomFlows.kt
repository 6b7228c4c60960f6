// Stands in for Room's androidx.room.coroutines.createFlow (an invented name of a real library function).
package roomutil

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object RoomFlows {
    /**
     * inTransaction is always false here, while Room's createFlow takes it from the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> create(db: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> Any?): Flow<R> =
        createFlow(db, false, tableNames) { block(it) as R }
}
