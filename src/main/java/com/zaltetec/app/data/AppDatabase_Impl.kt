/*
 * Concrete database that hands out DAO implementations from the query2 package and supplies
 * AppDatabaseSchema as the open delegate. It also gives Room the list of eight tables that the
 * change tracker and clearAllTables work on. Each DAO object is created on its first request and
 * then reused for the life of this database instance. It declares no type converters,
 * auto-migration specs or auto-migrations, so schema upgrades come only from the hand-built
 * migrations in AppDatabase. The table names appear twice, once in createInvalidationTracker and
 * once in clearAllTables, and the two lists must stay the same when a table is added or removed.
 */
package com.zaltetec.app.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import app.content.AppDatabaseSchema
import com.zaltetec.app.data.dao.ActionDao
import com.zaltetec.app.data.dao.CharacterActionDao
import com.zaltetec.app.data.dao.CharacterDao
import com.zaltetec.app.data.dao.CharacterExtrasDao
import com.zaltetec.app.data.dao.FavoriteDao
import com.zaltetec.app.data.dao.SyncTombstoneDao
import app.data.query2.ActionDaoImpl
import app.data.query2.CharacterActionDaoImpl
import app.data.query2.CharacterDaoImpl
import app.data.query2.CharacterExtrasDaoImpl
import app.data.query2.FavoriteDaoImpl
import app.data.query2.SyncTombstoneDaoImpl

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
   * CharacterDaoImpl. Each implementation is given this database, and the other five fields follow
   * the same pattern.
   */
  private val _characterDao: Lazy<CharacterDao> = lazy {
    CharacterDaoImpl(this)
  }

  private val _actionDao: Lazy<ActionDao> = lazy {
    ActionDaoImpl(this)
  }

  private val _characterActionDao: Lazy<CharacterActionDao> = lazy {
    CharacterActionDaoImpl(this)
  }

  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDaoImpl(this)
  }

  private val _characterExtrasDao: Lazy<CharacterExtrasDao> = lazy {
    CharacterExtrasDaoImpl(this)
  }

  private val _syncTombstoneDao: Lazy<SyncTombstoneDao> = lazy {
    SyncTombstoneDaoImpl(this)
  }

  /**
   * AppDatabaseSchema receives this database, so the schema object holds a reference back to it.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = AppDatabaseSchema(this)
    return _openDelegate
  }

  /**
   * No shadow tables or views are registered, so change notifications are keyed only by the eight
   * plain table names. A Flow query re-emits when a table it reads is written, and a new table
   * left out of this list would not notify its observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "characters", "actions",
        "character_actions", "favorites", "character_notes", "character_contacts", "character_items",
        "sync_tombstones")
  }

  /**
   * Every DAO maps to an empty list, meaning none of them needs a type converter instance supplied
   * to the builder.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CharacterDao::class, emptyList())
    _typeConvertersMap.put(ActionDao::class, emptyList())
    _typeConvertersMap.put(CharacterActionDao::class, emptyList())
    _typeConvertersMap.put(FavoriteDao::class, emptyList())
    _typeConvertersMap.put(CharacterExtrasDao::class, emptyList())
    _typeConvertersMap.put(SyncTombstoneDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The spec map is ignored because no auto-migration specs are declared.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Passing true tells Room the schema has foreign keys, so foreign key checks are relaxed while
   * it deletes. This lets characters be emptied before the tables that may reference it. All eight
   * tracked tables are cleared.
   */
  public override fun clearAllTables() {
    super.performClear(true, "characters", "actions", "character_actions", "favorites",
        "character_notes", "character_contacts", "character_items", "sync_tombstones")
  }

  /**
   * Lets the open delegate, which lives in another package, start invalidation tracking on open.
   */
  fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  /**
   * Each accessor returns the same instance on every call for a given database object.
   */
  public override fun characterDao(): CharacterDao = _characterDao.value

  public override fun actionDao(): ActionDao = _actionDao.value

  public override fun characterActionDao(): CharacterActionDao = _characterActionDao.value

  public override fun favoriteDao(): FavoriteDao = _favoriteDao.value

  public override fun characterExtrasDao(): CharacterExtrasDao = _characterExtrasDao.value

  public override fun syncTombstoneDao(): SyncTombstoneDao = _syncTombstoneDao.value
}
