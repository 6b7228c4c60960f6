package app.data.query2

import aa.g_2
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zaltetec.app.data.dao.FavoriteDao
import com.zaltetec.app.data.model.FavoriteEntity
import l1.q_2
import l1.t_2

class FavoriteDaoImpl(
  val db: RoomDatabase
): FavoriteDao {
  // Insert adapter for the favorites table
  public val adapter: InsertAdapter = InsertAdapter(5)

  public override suspend fun addFavorite(entity: FavoriteEntity): Unit = q_2.K(db, false, true) {
      connection: SQLiteConnection ->
    adapter.insert(connection, entity)
  }

  /**
   * The table name listed here has to match the table the query reads.
   */
  public override fun getAllFavoriteIds(): g_2<List<Long>> = t_2.G(db, arrayOf("favorites")) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("SELECT appId FROM favorites ORDER BY addedAt")
    try {
      val _result: MutableList<Long> = mutableListOf<Long>()
      while (_stmt.step()) {
        val _item: Long
        _item = _stmt.getLong(0)
        _result.add(_item)
      }
      _result
    } finally {
      // Runs even when step or getLong throws, so the statement is always closed.
      _stmt.close()
    }
  }

  public override suspend fun getAllFavoritesSnapshot(): List<FavoriteEntity> = q_2.K(db, true, false) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM favorites ORDER BY addedAt")
    try {
      // Columns are found by name, so the order of SELECT * does not matter; a missing column
      // throws.
      val _columnIndexOfAppId: Int = getColumnIndexOrThrow(_stmt, "appId")
      val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
      val _result: MutableList<FavoriteEntity> = mutableListOf<FavoriteEntity>()
      while (_stmt.step()) {
        val _item: FavoriteEntity
        val _tmpAppId: Long
        _tmpAppId = _stmt.getLong(_columnIndexOfAppId)
        val _tmpAddedAt: Long
        _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
        _item = FavoriteEntity(_tmpAppId,_tmpAddedAt)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun isFavorite(id: Long): Boolean = q_2.K(db, true, false) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("SELECT EXISTS(SELECT 1 FROM favorites WHERE appId = ?)")
    try {
      var _argIndex: Int = 1
      // Bind indices start at 1, not 0.
      _stmt.bindLong(_argIndex, id)
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        // Only reached if no row comes back; treated as not a favorite.
        _result = false
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAllFavorites(): Unit = q_2.K(db, false, true) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("DELETE FROM favorites")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun removeFavorite(id: Long): Unit = q_2.K(db, false, true) {
      connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = connection.prepare("DELETE FROM favorites WHERE appId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // An id that is not present deletes nothing and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
  }
}
