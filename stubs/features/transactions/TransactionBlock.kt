// Stand-in for Room's transaction wrapper (withTransaction's connection block): runs [block] on the
// connection, inside a transaction when [startTransaction] is set.
package transactions

import androidx.room.RoomDatabase
import androidx.room.Transactor

class TransactionBlock(
    private val startTransaction: Boolean,
    private val readOnly: Boolean,
    private val database: RoomDatabase,
    private val unused: Any?,
    private val block: Any?,
) : suspend (Transactor) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(transactor: Transactor): Any? {
        val body = block as suspend (Any?) -> Any?
        return if (startTransaction) {
            transactor.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) { body(this) }
        } else {
            body(transactor)
        }
    }
}
