/*
 * Implements the sync tombstone DAO on Room's SQLite connection API, recording deleted entities by
 * type and uid. Inserts go through the adapter and return the new row id, and getAll reads every
 * tombstone with the oldest deletion first. delete clears the tombstones for one entity. Each
 * method prepares one statement and closes it in a finally block; writes run in a transaction, and
 * reads run read-only.
 */
package app.data.query2

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zaltetec.app.data.dao.SyncTombstoneDao
import com.zaltetec.app.data.model.SyncTombstoneEntity

class SyncTombstoneDaoImpl(
  val db: RoomDatabase
): SyncTombstoneDao {
  // Insert adapter for the sync_tombstones table
  public val adapter: InsertAdapter = InsertAdapter(6)

  /**
   * Returns the row id that the adapter reports for the inserted tombstone, as a write inside a
   * transaction.
   */
  public override suspend fun insert(entity: SyncTombstoneEntity): Long = performSuspending(db, false, true) {
      connection: SQLiteConnection ->
    adapter.insertAndReturnId(connection, entity)
  }

  public override suspend fun getAll(): List<SyncTombstoneEntity> = performSuspending(db, true, false) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM sync_tombstones ORDER BY deletedAt ASC")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      // The entityType and entityUid columns fill the record type and record id fields, and both
      // are read as non-null text.
      val _columnIndexOfRecordType: Int = getColumnIndexOrThrow(_stmt, "entityType")
      val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "entityUid")
      val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _result: MutableList<SyncTombstoneEntity> = mutableListOf<SyncTombstoneEntity>()
      while (_stmt.step()) {
        val _item: SyncTombstoneEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpRecordType: String
        _tmpRecordType = _stmt.getText(_columnIndexOfRecordType)
        val _tmpRecordId: String
        _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
        val _tmpDeletedAt: Long
        _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt)
        // Arguments are positional and must stay in the order id, entityType, entityUid, deletedAt.
        _item = SyncTombstoneEntity(_tmpId,_tmpRecordType,_tmpRecordId,_tmpDeletedAt)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both columns must match; every tombstone with that pair is removed, and a pair with no rows
   * changes nothing.
   */
  public override suspend fun delete(entityType: String, entityUid: String): Unit = performSuspending(db, false, true) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("DELETE FROM sync_tombstones WHERE entityType = ? AND entityUid = ?")
    try {
      // Bind indices are 1-based and follow the order of the placeholders in the statement.
      _stmt.bindText(1, entityType)
      _stmt.bindText(2, entityUid)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
  }
}
