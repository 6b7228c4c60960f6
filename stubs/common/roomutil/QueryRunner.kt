// Stands in for Room's androidx.room.util.performSuspending (an invented name of a real library function).
package roomutil

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

object QueryRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { block(it) as R }
}
