/*
 * Implements the favorites DAO on Room's SQLite connection API. Each method prepares one SQL
 * statement, binds any arguments, steps through the rows and closes the statement in a finally
 * block. Writes run through performSuspending inside a transaction, and the snapshot and existence
 * reads run read-only without one. getAllFavoriteIds instead returns a Flow that Room runs again
 * whenever the favorites table changes. Favorites are checked and removed by actionId, not by the
 * row id.
 */
package app.data.query2

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zaltetec.app.data.dao.FavoriteDao
import com.zaltetec.app.data.model.FavoriteEntity
import kotlinx.coroutines.flow.Flow

class FavoriteDaoImpl(
  val db: RoomDatabase
): FavoriteDao {
  // Insert adapter for the favorites table
  public val adapter: InsertAdapter = InsertAdapter(5)

  /**
   * The read-only flag is false and the transaction flag is true, so the insert runs as a write
   * inside a transaction; any conflict handling is left to the adapter.
   */
  public override suspend fun addFavorite(entity: FavoriteEntity): Unit = performSuspending(db, false, true) {
      connection: SQLiteConnection ->
    adapter.insert(connection, entity)
  }

  /**
   * The table array tells Room which table to watch, so any write to favorites makes this query
   * run again and emit a fresh list.
   */
  public override fun getAllFavoriteIds(): Flow<List<Long>> = createFlow(db, false, arrayOf("favorites")) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("SELECT actionId FROM favorites ORDER BY updatedAt")
    try {
      val _result: MutableList<Long> = mutableListOf<Long>()
      while (_stmt.step()) {
        val _item: Long
        _item = _stmt.getLong(0)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getAllFavoritesSnapshot(): List<FavoriteEntity> = performSuspending(db, true, false) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM favorites ORDER BY updatedAt")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      val _result: MutableList<FavoriteEntity> = mutableListOf<FavoriteEntity>()
      while (_stmt.step()) {
        val _item: FavoriteEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpActionId: Long
        _tmpActionId = _stmt.getLong(_columnIndexOfActionId)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        // deletedAt may be NULL and then maps to null; the query does not filter on it, so rows
        // with deletedAt set are returned too.
        val _tmpDeletedAt: Long? = if (_stmt.isNull(_columnIndexOfDeletedAt)) null else _stmt.getLong(_columnIndexOfDeletedAt)
        _item = FavoriteEntity(_tmpId,_tmpActionId,_tmpUpdatedAt,_tmpDeletedAt)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun isFavorite(id: Long): Boolean = performSuspending(db, true, false) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("SELECT EXISTS(SELECT 1 FROM favorites WHERE actionId = ?)")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAllFavorites(): Unit = performSuspending(db, false, true) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("DELETE FROM favorites")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun removeFavorite(id: Long): Unit = performSuspending(db, false, true) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("DELETE FROM favorites WHERE actionId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
  }
}
