// Stands in for androidx.sqlite's SupportSQLiteDatabase, SupportSQLiteQuery and SupportSQLiteStatement under the
// shrunk build's names; SupportDatabase names beginTransactionReadOnly beginTransactionWithSessionFallback.
package sqlitedb

import androidx.sqlite.db.SupportSQLiteDatabase

interface SupportDatabase : SupportSQLiteDatabase {
    fun beginTransactionWithSessionFallback()

    override fun beginTransactionReadOnly() = beginTransactionWithSessionFallback()
}
