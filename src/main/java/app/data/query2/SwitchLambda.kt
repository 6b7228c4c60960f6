/*
 * Runs one of many small function bodies behind a single function type, chosen by the integer
 * given at construction. The bodies cover read queries over the character, item, contact, note,
 * favorite and tombstone tables, a bulk delete of favorites, JSON and HTTP timeout settings, a
 * Koin module's registrations, config builder options, a task run, dice term formatting and screen
 * transitions. Each call takes one untyped argument, casts it to the type the chosen branch
 * expects and returns that branch's result, or Unit for branches that only change their argument.
 * Besides the selector the instance keeps no state, and every database branch prepares and closes
 * its own statement per call.
 */
package app.data.query2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import app.card.ui.CreatureViewModel
import app.config.ConfigBuilder
import app.config.ConfigKey
import app.dice.ActionDetailViewModel
import app.dice.CardFilterViewModel
import app.dice.DetailRoute
import app.dice.DiceRollViewModel
import app.dice.DiceRoute
import app.pointer.BattleViewModel
import app.profile.ProfileViewModel
import app.roll.DiceTerm
import app.task.Task
import app.ui.ListViewModel
import app.ui.actions.SettingsViewModel

import com.zaltetec.app.data.dao.ActionDao
import com.zaltetec.app.data.dao.CharacterActionDao
import com.zaltetec.app.data.dao.CharacterDao
import com.zaltetec.app.data.dao.CharacterExtrasDao
import com.zaltetec.app.data.dao.FavoriteDao
import com.zaltetec.app.data.dao.SyncTombstoneDao
import com.zaltetec.app.data.model.CharacterContactEntity
import com.zaltetec.app.data.model.CharacterEntity
import com.zaltetec.app.data.model.CharacterItemEntity
import com.zaltetec.app.data.model.CharacterNoteEntity
import com.zaltetec.app.data.model.FavoriteEntity
import com.zaltetec.app.data.model.SyncTombstoneEntity
import com.zaltetec.app.data.AppDatabase

import io.ktor.client.plugins.HttpTimeoutConfig

import kotlinx.serialization.json.JsonBuilder

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Several small lambda bodies in one class; [selector] picks which one runs:
 * database queries, JSON and timeout setup, the Koin module and screen transitions.
 */
class SwitchLambda(val selector: Int) : (Any?) -> Any? {

    /**
     * The selector is read on every call, so its value alone decides which branch runs. Any value
     * outside 0 to 28, negatives included, falls to the transition branch at the end. Each branch
     * casts the argument with as, so an argument of the wrong type throws ClassCastException
     * before any work is done.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            // The connection is only borrowed here: the branch closes the statement it prepares
            // and leaves the connection open for the caller.
            val _conn = p1 as SQLiteConnection
            val _sql = "SELECT COUNT(*) FROM characters"
            val _stmt = _conn.prepare(_sql)
            try {
                // COUNT(*) always yields one row, so step() returns true. The 0 fallback covers a
                // statement that returns no row. The 64-bit count is narrowed with toInt.
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                // Closing in finally releases the statement even when step or getLong throws, so a
                // failed read does not leave a prepared statement behind on the connection.
                _stmt.close()
            }
        }
        1 -> {
            val _conn = p1 as SQLiteConnection
            // Rows are sorted by name in ascending order under SQLite's default collation, and
            // that order carries into the returned list. No filter is applied, so rows whose
            // deletedAt holds a value are returned as well.
            val _sql = "SELECT * FROM characters ORDER BY name ASC"
            val _stmt = _conn.prepare(_sql)
            val _result = mutableListOf<CharacterEntity>()
            try {
                // Column positions are looked up by name once, before the loop, and reused for
                // every row, so the order of columns in the table does not matter. A column that
                // cannot be found throws before any row is read.
                val _cursorIndexOfId =
                    getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfSyncUid =
                    getColumnIndexOrThrow(_stmt, "syncUid")
                val _cursorIndexOfName =
                    getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfClassName =
                    getColumnIndexOrThrow(_stmt, "className")
                val _cursorIndexOfSubclass =
                    getColumnIndexOrThrow(_stmt, "subclass")
                val _cursorIndexOfLevel =
                    getColumnIndexOrThrow(_stmt, "level")
                val _cursorIndexOfRace =
                    getColumnIndexOrThrow(_stmt, "race")
                val _cursorIndexOfSubrace =
                    getColumnIndexOrThrow(_stmt, "subrace")
                val _cursorIndexOfStr =
                    getColumnIndexOrThrow(_stmt, "str")
                val _cursorIndexOfDex =
                    getColumnIndexOrThrow(_stmt, "dex")
                val _cursorIndexOfCon =
                    getColumnIndexOrThrow(_stmt, "con")
                // The fourth ability column is stored under the name int_. It is looked up by that
                // exact name and passed to the constructor in the same position as the other
                // abilities.
                val _cursorIndexOfInt =
                    getColumnIndexOrThrow(_stmt, "int_")
                val _cursorIndexOfWis =
                    getColumnIndexOrThrow(_stmt, "wis")
                val _cursorIndexOfCha =
                    getColumnIndexOrThrow(_stmt, "cha")
                val _cursorIndexOfPhotoPath =
                    getColumnIndexOrThrow(_stmt, "photoPath")
                val _cursorIndexOfGender =
                    getColumnIndexOrThrow(_stmt, "gender")
                val _cursorIndexOfUpdatedAt =
                    getColumnIndexOrThrow(_stmt, "updatedAt")
                val _cursorIndexOfDeletedAt =
                    getColumnIndexOrThrow(_stmt, "deletedAt")
                // Each step() moves to the next row and returns false after the last one, so an
                // empty table yields an empty list rather than an error.
                while (_stmt.step()) {
                    val _item: CharacterEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    val _tmpSyncUid: String
                    // Text columns without an isNull check, such as syncUid and name here, are
                    // read as non-null Strings.
                    _tmpSyncUid = _stmt.getText(_cursorIndexOfSyncUid)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_cursorIndexOfName)
                    val _tmpClassName: String
                    _tmpClassName = _stmt.getText(_cursorIndexOfClassName)
                    // Only the nullable fields are guarded with isNull, and each becomes a Kotlin
                    // null when the column holds SQL NULL.
                    val _tmpSubclass: String?
                    if (_stmt.isNull(_cursorIndexOfSubclass)) {
                        _tmpSubclass = null
                    } else {
                        _tmpSubclass = _stmt.getText(_cursorIndexOfSubclass)
                    }
                    val _tmpLevel: Int
                    // Integer columns are read as 64-bit Longs and narrowed with toInt, so a level
                    // stored as 5 becomes the Int 5.
                    _tmpLevel = _stmt.getLong(_cursorIndexOfLevel).toInt()
                    val _tmpRace: String?
                    if (_stmt.isNull(_cursorIndexOfRace)) {
                        _tmpRace = null
                    } else {
                        _tmpRace = _stmt.getText(_cursorIndexOfRace)
                    }
                    val _tmpSubrace: String?
                    if (_stmt.isNull(_cursorIndexOfSubrace)) {
                        _tmpSubrace = null
                    } else {
                        _tmpSubrace = _stmt.getText(_cursorIndexOfSubrace)
                    }
                    val _tmpStr: Int
                    // The six ability scores are narrowed in the same way as the level, one column
                    // each.
                    _tmpStr = _stmt.getLong(_cursorIndexOfStr).toInt()
                    val _tmpDex: Int
                    _tmpDex = _stmt.getLong(_cursorIndexOfDex).toInt()
                    val _tmpCon: Int
                    _tmpCon = _stmt.getLong(_cursorIndexOfCon).toInt()
                    val _tmpInt: Int
                    _tmpInt = _stmt.getLong(_cursorIndexOfInt).toInt()
                    val _tmpWis: Int
                    _tmpWis = _stmt.getLong(_cursorIndexOfWis).toInt()
                    val _tmpCha: Int
                    _tmpCha = _stmt.getLong(_cursorIndexOfCha).toInt()
                    val _tmpPhotoPath: String?
                    if (_stmt.isNull(_cursorIndexOfPhotoPath)) {
                        _tmpPhotoPath = null
                    } else {
                        _tmpPhotoPath = _stmt.getText(_cursorIndexOfPhotoPath)
                    }
                    val _tmpGender: String?
                    if (_stmt.isNull(_cursorIndexOfGender)) {
                        _tmpGender = null
                    } else {
                        _tmpGender = _stmt.getText(_cursorIndexOfGender)
                    }
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt)
                    // A SQL NULL in deletedAt becomes a Kotlin null rather than 0, which keeps it
                    // apart from a stored value of 0.
                    val _tmpDeletedAt: Long?
                    if (_stmt.isNull(_cursorIndexOfDeletedAt)) {
                        _tmpDeletedAt = null
                    } else {
                        _tmpDeletedAt = _stmt.getLong(_cursorIndexOfDeletedAt)
                    }
                    // Arguments are passed by position, so their order must match
                    // CharacterEntity's constructor. When neighbouring parameters share a type, a
                    // reordering on either side compiles but puts values into the wrong fields.
                    _item =
                        CharacterEntity(_tmpId,_tmpSyncUid,_tmpName,_tmpClassName,_tmpSubclass,_tmpLevel,_tmpRace,_tmpSubrace,_tmpStr,_tmpDex,_tmpCon,_tmpInt,_tmpWis,_tmpCha,_tmpPhotoPath,_tmpGender,_tmpUpdatedAt,_tmpDeletedAt)
                    _result.add(_item)
                }
            } finally {
                _stmt.close()
            }
            // The whole list is built before it is returned, so every row is held in memory at
            // once.
            _result
        }
        2 -> {
            val _conn = p1 as SQLiteConnection
            // This query has no ORDER BY, so rows come back in whatever order SQLite yields them,
            // and callers should not depend on that order.
            val _sql = "SELECT * FROM character_items"
            val _stmt = _conn.prepare(_sql)
            val _result = mutableListOf<CharacterItemEntity>()
            try {
                val _cursorIndexOfId =
                    getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfSyncUid =
                    getColumnIndexOrThrow(_stmt, "syncUid")
                val _cursorIndexOfCharacterId =
                    getColumnIndexOrThrow(_stmt, "characterId")
                val _cursorIndexOfName =
                    getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfQuantity =
                    getColumnIndexOrThrow(_stmt, "quantity")
                val _cursorIndexOfNotes =
                    getColumnIndexOrThrow(_stmt, "notes")
                val _cursorIndexOfUpdatedAt =
                    getColumnIndexOrThrow(_stmt, "updatedAt")
                val _cursorIndexOfDeletedAt =
                    getColumnIndexOrThrow(_stmt, "deletedAt")
                while (_stmt.step()) {
                    val _item: CharacterItemEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    val _tmpSyncUid: String
                    _tmpSyncUid = _stmt.getText(_cursorIndexOfSyncUid)
                    val _tmpCharacterId: Long
                    _tmpCharacterId = _stmt.getLong(_cursorIndexOfCharacterId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_cursorIndexOfName)
                    val _tmpQuantity: Int
                    _tmpQuantity = _stmt.getLong(_cursorIndexOfQuantity).toInt()
                    val _tmpNotes: String
                    // Only deletedAt is checked for NULL in this table. The notes column is read
                    // as non-null text.
                    _tmpNotes = _stmt.getText(_cursorIndexOfNotes)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt)
                    val _tmpDeletedAt: Long?
                    if (_stmt.isNull(_cursorIndexOfDeletedAt)) {
                        _tmpDeletedAt = null
                    } else {
                        _tmpDeletedAt = _stmt.getLong(_cursorIndexOfDeletedAt)
                    }
                    // As with characters, the constructor arguments are positional and must follow
                    // CharacterItemEntity's parameter order.
                    _item =
                        CharacterItemEntity(_tmpId,_tmpSyncUid,_tmpCharacterId,_tmpName,_tmpQuantity,_tmpNotes,_tmpUpdatedAt,_tmpDeletedAt)
                    _result.add(_item)
                }
            } finally {
                _stmt.close()
            }
            _result
        }
        3 -> {
            val _conn = p1 as SQLiteConnection
            // This query is unordered and unfiltered, like the item query, so contacts of every
            // character come back together.
            val _sql = "SELECT * FROM character_contacts"
            val _stmt = _conn.prepare(_sql)
            val _result = mutableListOf<CharacterContactEntity>()
            try {
                val _cursorIndexOfId =
                    getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfSyncUid =
                    getColumnIndexOrThrow(_stmt, "syncUid")
                val _cursorIndexOfCharacterId =
                    getColumnIndexOrThrow(_stmt, "characterId")
                val _cursorIndexOfName =
                    getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfRole =
                    getColumnIndexOrThrow(_stmt, "role")
                val _cursorIndexOfNotes =
                    getColumnIndexOrThrow(_stmt, "notes")
                val _cursorIndexOfUpdatedAt =
                    getColumnIndexOrThrow(_stmt, "updatedAt")
                val _cursorIndexOfDeletedAt =
                    getColumnIndexOrThrow(_stmt, "deletedAt")
                while (_stmt.step()) {
                    val _item: CharacterContactEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    val _tmpSyncUid: String
                    _tmpSyncUid = _stmt.getText(_cursorIndexOfSyncUid)
                    val _tmpCharacterId: Long
                    _tmpCharacterId = _stmt.getLong(_cursorIndexOfCharacterId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_cursorIndexOfName)
                    val _tmpRole: String
                    // Role and notes are both read as non-null text. Only deletedAt may be null.
                    _tmpRole = _stmt.getText(_cursorIndexOfRole)
                    val _tmpNotes: String
                    _tmpNotes = _stmt.getText(_cursorIndexOfNotes)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt)
                    val _tmpDeletedAt: Long?
                    if (_stmt.isNull(_cursorIndexOfDeletedAt)) {
                        _tmpDeletedAt = null
                    } else {
                        _tmpDeletedAt = _stmt.getLong(_cursorIndexOfDeletedAt)
                    }
                    // The constructor arguments are positional and must follow
                    // CharacterContactEntity's parameter order.
                    _item =
                        CharacterContactEntity(_tmpId,_tmpSyncUid,_tmpCharacterId,_tmpName,_tmpRole,_tmpNotes,_tmpUpdatedAt,_tmpDeletedAt)
                    _result.add(_item)
                }
            } finally {
                _stmt.close()
            }
            _result
        }
        4 -> {
            val _conn = p1 as SQLiteConnection
            // Notes of all characters are returned in one list with no ordering. Grouping by
            // characterId is left to the caller.
            val _sql = "SELECT * FROM character_notes"
            val _stmt = _conn.prepare(_sql)
            val _result = mutableListOf<CharacterNoteEntity>()
            try {
                val _cursorIndexOfId =
                    getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfSyncUid =
                    getColumnIndexOrThrow(_stmt, "syncUid")
                val _cursorIndexOfCharacterId =
                    getColumnIndexOrThrow(_stmt, "characterId")
                val _cursorIndexOfTitle =
                    getColumnIndexOrThrow(_stmt, "title")
                val _cursorIndexOfText =
                    getColumnIndexOrThrow(_stmt, "text")
                val _cursorIndexOfUpdatedAt =
                    getColumnIndexOrThrow(_stmt, "updatedAt")
                val _cursorIndexOfDeletedAt =
                    getColumnIndexOrThrow(_stmt, "deletedAt")
                while (_stmt.step()) {
                    val _item: CharacterNoteEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    val _tmpSyncUid: String
                    _tmpSyncUid = _stmt.getText(_cursorIndexOfSyncUid)
                    val _tmpCharacterId: Long
                    _tmpCharacterId = _stmt.getLong(_cursorIndexOfCharacterId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
                    val _tmpText: String
                    _tmpText = _stmt.getText(_cursorIndexOfText)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt)
                    val _tmpDeletedAt: Long?
                    if (_stmt.isNull(_cursorIndexOfDeletedAt)) {
                        _tmpDeletedAt = null
                    } else {
                        _tmpDeletedAt = _stmt.getLong(_cursorIndexOfDeletedAt)
                    }
                    // The constructor arguments are positional and must follow
                    // CharacterNoteEntity's parameter order.
                    _item =
                        CharacterNoteEntity(_tmpId,_tmpSyncUid,_tmpCharacterId,_tmpTitle,_tmpText,_tmpUpdatedAt,_tmpDeletedAt)
                    _result.add(_item)
                }
            } finally {
                _stmt.close()
            }
            _result
        }
        5 -> {
            val _conn = p1 as SQLiteConnection
            val _sql = "SELECT * FROM favorites"
            val _stmt = _conn.prepare(_sql)
            val _result = mutableListOf<FavoriteEntity>()
            try {
                val _cursorIndexOfId =
                    getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfActionId =
                    getColumnIndexOrThrow(_stmt, "actionId")
                val _cursorIndexOfUpdatedAt =
                    getColumnIndexOrThrow(_stmt, "updatedAt")
                val _cursorIndexOfDeletedAt =
                    getColumnIndexOrThrow(_stmt, "deletedAt")
                while (_stmt.step()) {
                    val _item: FavoriteEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    val _tmpActionId: Long
                    // actionId is read as a non-null Long, so every favorite row carries an action
                    // id.
                    _tmpActionId = _stmt.getLong(_cursorIndexOfActionId)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt)
                    val _tmpDeletedAt: Long?
                    if (_stmt.isNull(_cursorIndexOfDeletedAt)) {
                        _tmpDeletedAt = null
                    } else {
                        _tmpDeletedAt = _stmt.getLong(_cursorIndexOfDeletedAt)
                    }
                    // The four values are passed by position in the order id, actionId, updatedAt,
                    // deletedAt.
                    _item = FavoriteEntity(_tmpId,_tmpActionId,_tmpUpdatedAt,_tmpDeletedAt)
                    _result.add(_item)
                }
            } finally {
                _stmt.close()
            }
            _result
        }
        6 -> {
            val _conn = p1 as SQLiteConnection
            // The query names its single column, so that column is read by index 0 rather than
            // looked up by name. There is no DISTINCT, so a repeated actionId appears in the list
            // once per row.
            val _sql = "SELECT actionId FROM favorites"
            val _stmt = _conn.prepare(_sql)
            val _result = mutableListOf<Long>()
            try {
                while (_stmt.step()) {
                    val _item: Long
                    _item = _stmt.getLong(0)
                    _result.add(_item)
                }
            } finally {
                _stmt.close()
            }
            _result
        }
        7 -> {
            val _conn = p1 as SQLiteConnection
            // There is no WHERE clause, so every favorites row is removed outright rather than
            // marked through deletedAt.
            val _sql = "DELETE FROM favorites"
            val _stmt = _conn.prepare(_sql)
            try {
                // A DELETE produces no result rows, so one step() runs it to completion. The
                // Boolean that step() returns is discarded.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // The branch returns Unit to fit the shared Any? result, in the same way as the setup
            // branches.
            Unit
        }
        8 -> {
            val _conn = p1 as SQLiteConnection
            // The tombstone rows are read in full, with no ordering, and each keeps an entity type
            // and uid.
            val _sql = "SELECT * FROM sync_tombstones"
            val _stmt = _conn.prepare(_sql)
            val _result = mutableListOf<SyncTombstoneEntity>()
            try {
                val _cursorIndexOfId =
                    getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfEntityType =
                    getColumnIndexOrThrow(_stmt, "entityType")
                val _cursorIndexOfEntityUid =
                    getColumnIndexOrThrow(_stmt, "entityUid")
                val _cursorIndexOfDeletedAt =
                    getColumnIndexOrThrow(_stmt, "deletedAt")
                while (_stmt.step()) {
                    val _item: SyncTombstoneEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    val _tmpEntityType: String
                    _tmpEntityType = _stmt.getText(_cursorIndexOfEntityType)
                    val _tmpEntityUid: String
                    _tmpEntityUid = _stmt.getText(_cursorIndexOfEntityUid)
                    val _tmpDeletedAt: Long
                    // Unlike the other tables, deletedAt is read here with no NULL check, so this
                    // column is treated as always holding a value.
                    _tmpDeletedAt = _stmt.getLong(_cursorIndexOfDeletedAt)
                    // The four values are passed by position in the order id, entityType,
                    // entityUid, deletedAt.
                    _item = SyncTombstoneEntity(_tmpId,_tmpEntityType,_tmpEntityUid,_tmpDeletedAt)
                    _result.add(_item)
                }
            } finally {
                _stmt.close()
            }
            _result
        }
        9 -> {
            val _builder = p1 as JsonBuilder
            // ignoreUnknownKeys lets decoding skip JSON properties that the target class does not
            // declare.
            _builder.ignoreUnknownKeys = true
            // isLenient accepts relaxed JSON input, such as unquoted string values.
            _builder.isLenient = true
            // coerceInputValues replaces a null for a non-null property, or an unknown enum value,
            // with the property's default when one exists.
            _builder.coerceInputValues = true
            Unit
        }
        10 -> {
            val _builder = p1 as HttpTimeoutConfig
            // All three limits are in milliseconds. A whole request may take up to 10 000, opening
            // the connection up to 5 000, and any gap between socket packets up to 10 000. Going
            // past any one of them fails the request with a timeout exception.
            _builder.requestTimeoutMillis = 10_000
            _builder.connectTimeoutMillis = 5_000
            _builder.socketTimeoutMillis = 10_000
            Unit
        }
        11 -> {
            val _builder = p1 as JsonBuilder
            // This branch applies the same decoding settings as branch 9 and also sets
            // encodeDefaults.
            _builder.ignoreUnknownKeys = true
            _builder.isLenient = true
            _builder.coerceInputValues = true
            // encodeDefaults makes serialization write a property even when it equals its default
            // value, so encoded output lists every field.
            _builder.encodeDefaults = true
            Unit
        }
        12 -> {
            val _builder = p1 as HttpTimeoutConfig
            // These limits are longer than in branch 10: 30 000 for the request, 10 000 for
            // connecting and 30 000 for the socket. That is three times the request and socket
            // limits and twice the connect limit.
            _builder.requestTimeoutMillis = 30_000
            _builder.connectTimeoutMillis = 10_000
            _builder.socketTimeoutMillis = 30_000
            Unit
        }
        13 -> {
            val _builder = p1 as JsonBuilder
            // Branch 13 sets the same three flags as branch 9, without encodeDefaults.
            _builder.ignoreUnknownKeys = true
            _builder.isLenient = true
            _builder.coerceInputValues = true
            Unit
        }
        14 -> {
            val _builder = p1 as HttpTimeoutConfig
            // Branch 14 uses the same 30 000, 10 000 and 30 000 millisecond limits as branch 12.
            _builder.requestTimeoutMillis = 30_000
            _builder.connectTimeoutMillis = 10_000
            _builder.socketTimeoutMillis = 30_000
            Unit
        }
        15 -> {
            // single definitions create one instance on first request and reuse it afterwards.
            // factory definitions build a new instance on every request.
            val _root = p1 as Module
            // The database is built once from the Android context, which Koin must have been given
            // at startup. Every DAO below comes from this one instance, so all of them share a
            // single database.
            _root.single<AppDatabase> { app.di.DatabaseFactory.buildDatabase(androidContext()) }
            // Each DAO is itself a singleton, so every repository and view model that asks for one
            // receives the same object.
            _root.single<CharacterDao> { get<AppDatabase>().characterDao() }
            _root.single<ActionDao> { get<AppDatabase>().actionDao() }
            _root.single<CharacterActionDao> { get<AppDatabase>().characterActionDao() }
            _root.single<FavoriteDao> { get<AppDatabase>().favoriteDao() }
            _root.single<CharacterExtrasDao> { get<AppDatabase>().characterExtrasDao() }
            _root.single<SyncTombstoneDao> { get<AppDatabase>().syncTombstoneDao() }
            _root.single<app.sync3.CharacterRepository> {
                // Named arguments tie each get() to a constructor parameter, and each get()
                // resolves by that parameter's type.
                app.sync3.CharacterRepository(
                    characterDao = get(),
                    characterActionDao = get(),
                    database = get(),
                    extrasDao = get(),
                    syncTombstoneDao = get(),
                    context = androidContext()
                )
            }
            _root.single<app.sync3.ActionRepository> {
                app.sync3.ActionRepository(
                    actionDao = get(),
                    characterActionDao = get(),
                    syncTombstoneDao = get()
                )
            }
            _root.single<app.sync3.FavoriteToggler> {
                app.sync3.FavoriteToggler(
                    favoriteDao = get(),
                    actionDao = get(),
                    syncTombstoneDao = get()
                )
            }
            // Its collaborators are resolved through get() and must be registered by the time this
            // singleton is first requested.
            _root.single<app.sync3.SyncRepository> { 
                app.sync3.SyncRepository(
                    database = get(),
                    characterDao = get(),
                    actionDao = get(),
                    characterActionDao = get(),
                    favoriteDao = get(),
                    characterExtrasDao = get(),
                    syncTombstoneDao = get(),
                    remote = get(),
                    uploader = get()
                )
            }
            _root.single<app.sync3.AuthRepository> {
                // This repository depends on SyncRepository, so resolving it also creates the sync
                // repository, along with its own dependencies, on first use.
                app.sync3.AuthRepository(
                    session = get(),
                    api = get(),
                    syncRepository = get()
                )
            }
            // No type argument is given here, so these singletons are registered under the
            // concrete class of the object constructed.
            _root.single { app.content.ContextHolder(androidContext()) }
            // This is the only registration that passes applicationContext explicitly. The others
            // pass androidContext() as it is.
            _root.single { app.content.ZalteTecPrefs(context = androidContext().applicationContext) }
            _root.single { app.content.SettingsRepository(context = androidContext()) }
            _root.single { app.content.PreferencesRepository(androidContext()) }
            _root.single { app.theme.ThemeRepository(context = androidContext()) }
            // Each API gets the server address of the build's setting.
            _root.single<app.sync2.ContentApi> {
                app.sync2.ContentApi(
                    baseUrl = app.BuildConfig.SERVER_BASE_URL.trimEnd('/')
                )
            }
            _root.single<app.sync2.AppVersionApi> {
                app.sync2.AppVersionApi(
                    baseUrl = app.BuildConfig.SERVER_BASE_URL.trimEnd('/')
                )
            }
            _root.single<app.sync2.AuthApi> {
                app.sync2.AuthApi(
                    baseUrl = app.BuildConfig.SERVER_BASE_URL.trimEnd('/')
                )
            }
            _root.single {
                // The prefetcher is registered under its own class, and its actionApi parameter is
                // resolved by type.
                app.sync2.ActionImagePrefetcher(
                    context = androidContext(),
                    actionApi = get(),
                )
            }
            _root.single<app.sync2.ContentSyncManager> {
                app.sync2.ContentSyncManager(
                    api = get(),
                    remoteSource = get(),
                    database = get(),
                    actionDao = get(),
                    characterActionDao = get(),
                    assetLoader = get(),
                    stateStore = get(),
                )
            }
            // View models are factories, so each request gets a new view model. The repositories
            // and DAOs passed into it are still the shared singletons.
            _root.factory { ListViewModel(characterRepository = get(), syncRepository = get(), prefs = get(), themePrefs = get(), syncManager = get(), authRepository = get(), actionDao = get()) }
            // Positional get() calls resolve in the order of the constructor's parameter types, so
            // a change to that constructor changes what is injected without any edit to this line.
            _root.factory { ProfileViewModel(get(), androidContext()) }
            _root.factory { CardFilterViewModel(get(), get(), get()) }
            _root.factory { ActionDetailViewModel(get(), get(), get()) }
            _root.factory { BattleViewModel(actionRepository = get(), characterRepository = get(), favoriteRepository = get(), syncManager = get()) }
            _root.factory { CreatureViewModel(get(), androidContext()) }
            // SettingsViewModel takes the same seven named dependencies as ListViewModel, resolved
            // to the same singletons.
            _root.factory { SettingsViewModel(characterRepository = get(), syncRepository = get(), prefs = get(), themePrefs = get(), syncManager = get(), authRepository = get(), actionDao = get()) }
            _root.factory { DiceRollViewModel(repository = get()) }
            // The branch returns Unit because its work is the registrations made on the module
            // passed in.
            Unit
        }
        16 -> {
            val _transition = p1 as AnimatedContentTransitionScope<*>
            // This branch returns EnterTransition.None whatever the scope's initial and target
            // states are, so incoming content appears without animation.
            EnterTransition.None
        }
        17 -> {
            val _builder = p1 as ConfigBuilder
            // Branches 17 to 20 and 25 do the same thing: each marks the builder's option as
            // REQUIRED and changes nothing else.
            _builder.setOption(ConfigKey.REQUIRED)
            Unit
        }
        18 -> {
            val _builder = p1 as ConfigBuilder
            _builder.setOption(ConfigKey.REQUIRED)
            Unit
        }
        19 -> {
            val _builder = p1 as ConfigBuilder
            _builder.setOption(ConfigKey.REQUIRED)
            Unit
        }
        20 -> {
            val _builder = p1 as ConfigBuilder
            _builder.setOption(ConfigKey.REQUIRED)
            Unit
        }
        21 -> {
            val _builder = p1 as ConfigBuilder
            // This branch marks the option as OPTIONAL and also gives its settings a value of 0.
            // hasValue is set to true so that the 0 counts as present rather than unset.
            _builder.setOption(ConfigKey.OPTIONAL)
            val _settings = _builder.settings
            _settings.value = 0
            _settings.hasValue = true
            Unit
        }
        22 -> {
            val _transition = p1 as AnimatedContentTransitionScope<*>
            // This branch returns ExitTransition.None, so outgoing content disappears without
            // animation.
            ExitTransition.None
        }
        23 -> {
            val _transition = p1 as AnimatedContentTransitionScope<*>
            // Branches 23 and 24 repeat the pair from 16 and 22: no enter animation and no exit
            // animation.
            EnterTransition.None
        }
        24 -> {
            val _transition = p1 as AnimatedContentTransitionScope<*>
            ExitTransition.None
        }
        25 -> {
            val _builder = p1 as ConfigBuilder
            _builder.setOption(ConfigKey.REQUIRED)
            Unit
        }
        26 -> {
            val _value = p1 as Boolean
            Unit
        }
        27 -> {
            val task = p1 as Task
            // The task's execute method is called on the current thread, and the branch returns
            // Unit whatever execute produces.
            task.execute()
            Unit
        }
        28 -> {
            // The term is formatted in dice notation as coefficient, then "d", then sides:
            // coefficient 2 with sides 6 gives "2d6". There is no range check, so zero or negative
            // values show as they are.
            val it = p1 as DiceTerm
            "${it.coefficient}d${it.sides}"
        }
        else -> {
            // This is the catch-all branch: any selector outside 0 to 28 ends here, so the
            // argument must be a transition scope.
            val direction = p1 as AnimatedContentTransitionScope<*>
            // with brings initialState and targetState into scope. using attaches
            // SizeTransform(clip = false), so content is not clipped to the container's bounds
            // while the container resizes.
            with(direction) {
                // Only a move from DetailRoute to DiceRoute slides forward: the new screen enters
                // from a third of its width to the right and the old one leaves toward a third to
                // the left. With a width of 900, the new content starts at +300 and the old
                // content ends at -300. Every other pair of states, including the reverse move,
                // mirrors these directions, and both sides fade as well.
                if (initialState is DetailRoute && targetState is DiceRoute)
                    (fadeIn() + slideInHorizontally { it / 3 }) togetherWith (fadeOut() + slideOutHorizontally { -it / 3 })
                else
                    (fadeIn() + slideInHorizontally { -it / 3 }) togetherWith (fadeOut() + slideOutHorizontally { it / 3 })
            }.using(SizeTransform(clip = false))
        }
    }

}
