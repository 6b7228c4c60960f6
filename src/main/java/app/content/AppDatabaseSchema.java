/*
 * Defines the app's SQLite schema for Room at version 10: it creates and drops eight tables with
 * their indices, prepares each opened connection, clears leftover FTS sync triggers before a
 * migration, and checks that an existing database has the expected layout. Room drives these
 * overrides as lifecycle hooks, and the only state they share is the database reference used when
 * a connection opens. The SQL in createAllTables and the expected layouts built in
 * onValidateSchema describe the same tables, columns, keys and indices, so a change to one must be
 * made in the other too. Validation walks the tables in a fixed order and stops at the first
 * mismatch.
 */
package app.content;

import androidx.room.RoomOpenDelegate;

import androidx.sqlite.SQLite;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import com.zaltetec.app.data.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class AppDatabaseSchema extends RoomOpenDelegate {
   /**
    * Kept only so onOpen can hand each opened connection to this database's invalidation tracker.
    */
   public final AppDatabase_Impl database;

   public AppDatabaseSchema(AppDatabase_Impl database) {
      // Passes the schema version and two identity hashes to the Room delegate; the first hash is
      // the same string written into room_master_table by createAllTables, so the two must stay
      // identical.
      super(10, "0f856293833edb693cf7a5939b20b83e", "de3ebec99888529b5b7dd362ffe4a862");
      this.database = database;
   }

   // Creates all tables, indices and the Room master table.
   @Override
   public void createAllTables(SQLiteConnection db) {
      // Characters use an autoincrement id as key; syncUid is required here but has no unique
      // index, unlike the notes, contacts and items tables below. deletedAt is nullable while
      // updatedAt is required, a pattern repeated in every table except sync_tombstones.
      SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `characters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncUid` TEXT NOT NULL, `name` TEXT NOT NULL, `className` TEXT NOT NULL, `subclass` TEXT, `level` INTEGER NOT NULL, `race` TEXT, `subrace` TEXT, `str` INTEGER NOT NULL, `dex` INTEGER NOT NULL, `con` INTEGER NOT NULL, `int_` INTEGER NOT NULL, `wis` INTEGER NOT NULL, `cha` INTEGER NOT NULL, `photoPath` TEXT, `gender` TEXT, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER)");
      // Actions get no foreign keys or indices of their own; they are the parent referenced by
      // character_actions and favorites, so they must be created before those tables when foreign
      // keys are enforced.
      SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceUid` TEXT, `syncUid` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `actionType` TEXT NOT NULL, `level` INTEGER NOT NULL, `range` TEXT, `damage` TEXT, `duration` TEXT, `components` TEXT, `school` TEXT, `classes` TEXT, `description` TEXT, `damageRollJson` TEXT, `damageFilterType` TEXT, `hasHitRoll` INTEGER NOT NULL, `imagePath` TEXT, `imageUrl` TEXT, `isHomebrew` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER)");
      // The composite primary key allows each character–action pair at most once, and deleting
      // either parent row removes the link through ON DELETE CASCADE.
      SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `character_actions` (`characterId` INTEGER NOT NULL, `actionId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`characterId`, `actionId`), FOREIGN KEY(`characterId`) REFERENCES `characters`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`actionId`) REFERENCES `actions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // The primary key index starts with characterId, so lookups by actionId alone need this
      // separate index.
      SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_character_actions_actionId` ON `character_actions` (`actionId`)");
      SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, FOREIGN KEY(`actionId`) REFERENCES `actions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // Unique, so one action can have at most one favorites row; inserting a second for the same
      // actionId fails with a constraint error.
      SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_actionId` ON `favorites` (`actionId`)");
      // Notes, contacts and items share one shape: an autoincrement id, a required syncUid, a
      // cascading characterId link to characters, and updatedAt/deletedAt stamps.
      SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `character_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncUid` TEXT NOT NULL, `characterId` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, FOREIGN KEY(`characterId`) REFERENCES `characters`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_character_notes_characterId` ON `character_notes` (`characterId`)");
      // Here syncUid is unique, so two notes can't share one; the same rule holds for contacts and
      // items below.
      SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_character_notes_syncUid` ON `character_notes` (`syncUid`)");
      SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `character_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncUid` TEXT NOT NULL, `characterId` INTEGER NOT NULL, `name` TEXT NOT NULL, `role` TEXT NOT NULL, `notes` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, FOREIGN KEY(`characterId`) REFERENCES `characters`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_character_contacts_characterId` ON `character_contacts` (`characterId`)");
      SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_character_contacts_syncUid` ON `character_contacts` (`syncUid`)");
      SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `character_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncUid` TEXT NOT NULL, `characterId` INTEGER NOT NULL, `name` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `notes` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, FOREIGN KEY(`characterId`) REFERENCES `characters`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_character_items_characterId` ON `character_items` (`characterId`)");
      SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_character_items_syncUid` ON `character_items` (`syncUid`)");
      // Tombstones have no foreign keys and, unlike the other tables, require deletedAt; each row
      // records an entity type, its uid and when it was removed.
      SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `sync_tombstones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityType` TEXT NOT NULL, `entityUid` TEXT NOT NULL, `deletedAt` INTEGER NOT NULL)");
      // The unique pair means one tombstone per entity type and uid; recording the same pair twice
      // violates the index.
      SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_tombstones_entityType_entityUid` ON `sync_tombstones` (`entityType`, `entityUid`)");
      // This bookkeeping table is created without IF NOT EXISTS backticks but still guarded, so
      // rerunning creation is harmless.
      SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
      // the stored hash instead of adding a second one.
      SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f856293833edb693cf7a5939b20b83e')");
   }

   // Drops every table of the schema.
   @Override
   public void dropAllTables(SQLiteConnection db) {
      // Only the eight schema tables are dropped; room_master_table and the explicitly named
      // indices are not listed, though SQLite removes an index together with its table.
      SQLite.execSQL(db, "DROP TABLE IF EXISTS `characters`");
      SQLite.execSQL(db, "DROP TABLE IF EXISTS `actions`");
      SQLite.execSQL(db, "DROP TABLE IF EXISTS `character_actions`");
      SQLite.execSQL(db, "DROP TABLE IF EXISTS `favorites`");
      SQLite.execSQL(db, "DROP TABLE IF EXISTS `character_notes`");
      SQLite.execSQL(db, "DROP TABLE IF EXISTS `character_contacts`");
      SQLite.execSQL(db, "DROP TABLE IF EXISTS `character_items`");
      SQLite.execSQL(db, "DROP TABLE IF EXISTS `sync_tombstones`");
   }

   // Nothing to do.
   @Override
   public void onCreate(SQLiteConnection db) {
   }

   // Enables foreign keys and sets up invalidation tracking once the database is open.
   @Override
   public void onOpen(SQLiteConnection db) {
      // SQLite leaves foreign key enforcement off per connection by default, so without this the
      // ON DELETE CASCADE rules above would not remove child rows.
      SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
      this.database.initInvalidationTracker(db);
   }

   // Nothing to do.
   @Override
   public void onPostMigrate(SQLiteConnection db) {
   }

   // Drops all leftover FTS content-sync triggers.
   @Override
   public void onPreMigrate(SQLiteConnection db) {
      // Names are gathered into a list first, so no DROP runs while the sqlite_master query is
      // still stepping.
      List triggerNames = CollectionsKt.createListBuilder();
      // Reads every trigger in the database, not just those of this schema; filtering happens
      // after the statement is closed.
      SQLiteStatement statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
         // Each step yields one row, and column 0 is the trigger name; an empty result leaves the
         // list empty and nothing is dropped.
         while (statement.step()) {
            triggerNames.add(statement.getText(0));
         }
      } catch (Throwable e) {
         // If stepping or reading fails, the statement is closed with that throwable attached and
         // the same throwable is rethrown, so no DROP is attempted.
         try {
            throw e;
         } finally {
            AutoCloseableKt.closeFinally(statement, e);
         }
      }
      // Closes the statement on the success path, before any schema change is made.
      AutoCloseableKt.closeFinally(statement, null);
      // build turns the builder into a finished read-only list before it is walked.
      ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
      while (iterator.hasNext()) {
         String triggerName = (String) iterator.next();
         // A case-sensitive prefix match: a trigger named room_fts_content_sync_x is dropped,
         // while one named ROOM_FTS_CONTENT_SYNC_x or my_trigger is left alone.
         if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
            // IF EXISTS keeps the drop from failing if the trigger is already gone when this runs.
            SQLite.execSQL(db, "DROP TRIGGER IF EXISTS ".concat(triggerName));
         }
      }
   }

   // Compares the expected table layouts with the ones found in the database.
   @Override
   public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
      // The same column, foreign key and index variables are reused for each table in turn; a
      // LinkedHashMap keeps the columns in declaration order.
      Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
      // Arguments are column name, declared type, NOT NULL flag, position in the primary key (0
      // when not part of it), default value and a final flag; id is the first and only key column.
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
      columns.put("syncUid", new TableInfo.Column("syncUid", "TEXT", true, 0, (String)null, 1));
      columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
      columns.put("className", new TableInfo.Column("className", "TEXT", true, 0, (String)null, 1));
      // Columns declared without NOT NULL in the CREATE statement are expected with the flag
      // false, so making one required means changing both places.
      columns.put("subclass", new TableInfo.Column("subclass", "TEXT", false, 0, (String)null, 1));
      columns.put("level", new TableInfo.Column("level", "INTEGER", true, 0, (String)null, 1));
      columns.put("race", new TableInfo.Column("race", "TEXT", false, 0, (String)null, 1));
      columns.put("subrace", new TableInfo.Column("subrace", "TEXT", false, 0, (String)null, 1));
      columns.put("str", new TableInfo.Column("str", "INTEGER", true, 0, (String)null, 1));
      columns.put("dex", new TableInfo.Column("dex", "INTEGER", true, 0, (String)null, 1));
      columns.put("con", new TableInfo.Column("con", "INTEGER", true, 0, (String)null, 1));
      columns.put("int_", new TableInfo.Column("int_", "INTEGER", true, 0, (String)null, 1));
      columns.put("wis", new TableInfo.Column("wis", "INTEGER", true, 0, (String)null, 1));
      columns.put("cha", new TableInfo.Column("cha", "INTEGER", true, 0, (String)null, 1));
      columns.put("photoPath", new TableInfo.Column("photoPath", "TEXT", false, 0, (String)null, 1));
      columns.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, (String)null, 1));
      columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, (String)null, 1));
      columns.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, (String)null, 1));
      // Characters have no foreign keys or indices, so both expected sets stay empty and the found
      // table must have none either.
      Set foreignKeys = new LinkedHashSet();
      Set indices = new LinkedHashSet();
      TableInfo info = new TableInfo("characters", columns, foreignKeys, indices);
      // Reads the layout actually present in the database under that table name, for comparison
      // with the expected one.
      TableInfo existing = TableInfo.read(db, "characters");
      // Equality covers the table name, columns, foreign keys and indices; any difference fails
      // the whole check at this table, and later tables are not examined.
      if (!info.equals(existing)) {
         // The failure message names the table, then its entity class in parentheses, then both
         // layouts, so the mismatch can be read from the text alone.
         return new RoomOpenDelegate.ValidationResult(false, "characters(com.zaltetec.app.data.model.CharacterEntity).\n Expected:\n" + info + "\n Found:\n" + existing);
      } else {
         columns = new LinkedHashMap<>();
         columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
         columns.put("sourceUid", new TableInfo.Column("sourceUid", "TEXT", false, 0, (String)null, 1));
         columns.put("syncUid", new TableInfo.Column("syncUid", "TEXT", true, 0, (String)null, 1));
         columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
         columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, (String)null, 1));
         columns.put("actionType", new TableInfo.Column("actionType", "TEXT", true, 0, (String)null, 1));
         columns.put("level", new TableInfo.Column("level", "INTEGER", true, 0, (String)null, 1));
         columns.put("range", new TableInfo.Column("range", "TEXT", false, 0, (String)null, 1));
         columns.put("damage", new TableInfo.Column("damage", "TEXT", false, 0, (String)null, 1));
         columns.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, (String)null, 1));
         columns.put("components", new TableInfo.Column("components", "TEXT", false, 0, (String)null, 1));
         columns.put("school", new TableInfo.Column("school", "TEXT", false, 0, (String)null, 1));
         columns.put("classes", new TableInfo.Column("classes", "TEXT", false, 0, (String)null, 1));
         columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String)null, 1));
         columns.put("damageRollJson", new TableInfo.Column("damageRollJson", "TEXT", false, 0, (String)null, 1));
         columns.put("damageFilterType", new TableInfo.Column("damageFilterType", "TEXT", false, 0, (String)null, 1));
         columns.put("hasHitRoll", new TableInfo.Column("hasHitRoll", "INTEGER", true, 0, (String)null, 1));
         columns.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, (String)null, 1));
         columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, (String)null, 1));
         columns.put("isHomebrew", new TableInfo.Column("isHomebrew", "INTEGER", true, 0, (String)null, 1));
         columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, (String)null, 1));
         columns.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, (String)null, 1));
         foreignKeys = new LinkedHashSet();
         indices = new LinkedHashSet();
         info = new TableInfo("actions", columns, foreignKeys, indices);
         existing = TableInfo.read(db, "actions");
         if (!info.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, "actions(com.zaltetec.app.data.model.ActionEntity).\n Expected:\n" + info + "\n Found:\n" + existing);
         } else {
            columns = new LinkedHashMap<>();
            // Positions 1 and 2 encode the composite key order PRIMARY KEY(characterId, actionId);
            // swapping them would no longer match the created table.
            columns.put("characterId", new TableInfo.Column("characterId", "INTEGER", true, 1, (String)null, 1));
            columns.put("actionId", new TableInfo.Column("actionId", "INTEGER", true, 2, (String)null, 1));
            columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, (String)null, 1));
            columns.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, (String)null, 1));
            foreignKeys = new LinkedHashSet();
            // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
            // local columns and the referenced columns, matching the CASCADE and NO ACTION clauses
            // in the CREATE statement.
            foreignKeys.add(new TableInfo.ForeignKey("characters", "CASCADE", "NO ACTION", CollectionsKt.listOf("characterId"), CollectionsKt.listOf("id")));
            foreignKeys.add(new TableInfo.ForeignKey("actions", "CASCADE", "NO ACTION", CollectionsKt.listOf("actionId"), CollectionsKt.listOf("id")));
            indices = new LinkedHashSet();
            // Arguments are index name, unique flag, columns and sort orders; ASC is expected
            // because the CREATE INDEX statements give no order.
            indices.add(new TableInfo.Index("index_character_actions_actionId", false, CollectionsKt.listOf("actionId"), CollectionsKt.listOf("ASC")));
            info = new TableInfo("character_actions", columns, foreignKeys, indices);
            existing = TableInfo.read(db, "character_actions");
            if (!info.equals(existing)) {
               return new RoomOpenDelegate.ValidationResult(false, "character_actions(com.zaltetec.app.data.model.CharacterActionEntity).\n Expected:\n" + info + "\n Found:\n" + existing);
            } else {
               columns = new LinkedHashMap<>();
               columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
               columns.put("actionId", new TableInfo.Column("actionId", "INTEGER", true, 0, (String)null, 1));
               columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, (String)null, 1));
               columns.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, (String)null, 1));
               foreignKeys = new LinkedHashSet();
               foreignKeys.add(new TableInfo.ForeignKey("actions", "CASCADE", "NO ACTION", CollectionsKt.listOf("actionId"), CollectionsKt.listOf("id")));
               indices = new LinkedHashSet();
               // The unique flag here must be true to match CREATE UNIQUE INDEX on favorites; a
               // plain index would fail validation.
               indices.add(new TableInfo.Index("index_favorites_actionId", true, CollectionsKt.listOf("actionId"), CollectionsKt.listOf("ASC")));
               info = new TableInfo("favorites", columns, foreignKeys, indices);
               existing = TableInfo.read(db, "favorites");
               if (!info.equals(existing)) {
                  return new RoomOpenDelegate.ValidationResult(false, "favorites(com.zaltetec.app.data.model.FavoriteEntity).\n Expected:\n" + info + "\n Found:\n" + existing);
               } else {
                  columns = new LinkedHashMap<>();
                  columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                  columns.put("syncUid", new TableInfo.Column("syncUid", "TEXT", true, 0, (String)null, 1));
                  columns.put("characterId", new TableInfo.Column("characterId", "INTEGER", true, 0, (String)null, 1));
                  columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, (String)null, 1));
                  columns.put("text", new TableInfo.Column("text", "TEXT", true, 0, (String)null, 1));
                  columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, (String)null, 1));
                  columns.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, (String)null, 1));
                  foreignKeys = new LinkedHashSet();
                  foreignKeys.add(new TableInfo.ForeignKey("characters", "CASCADE", "NO ACTION", CollectionsKt.listOf("characterId"), CollectionsKt.listOf("id")));
                  indices = new LinkedHashSet();
                  // Notes expect both indices: a non-unique one on characterId and a unique one on
                  // syncUid, each matched by name.
                  indices.add(new TableInfo.Index("index_character_notes_characterId", false, CollectionsKt.listOf("characterId"), CollectionsKt.listOf("ASC")));
                  indices.add(new TableInfo.Index("index_character_notes_syncUid", true, CollectionsKt.listOf("syncUid"), CollectionsKt.listOf("ASC")));
                  info = new TableInfo("character_notes", columns, foreignKeys, indices);
                  existing = TableInfo.read(db, "character_notes");
                  if (!info.equals(existing)) {
                     return new RoomOpenDelegate.ValidationResult(false, "character_notes(com.zaltetec.app.data.model.CharacterNoteEntity).\n Expected:\n" + info + "\n Found:\n" + existing);
                  } else {
                     columns = new LinkedHashMap<>();
                     columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                     columns.put("syncUid", new TableInfo.Column("syncUid", "TEXT", true, 0, (String)null, 1));
                     columns.put("characterId", new TableInfo.Column("characterId", "INTEGER", true, 0, (String)null, 1));
                     columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
                     columns.put("role", new TableInfo.Column("role", "TEXT", true, 0, (String)null, 1));
                     columns.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, (String)null, 1));
                     columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, (String)null, 1));
                     columns.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, (String)null, 1));
                     foreignKeys = new LinkedHashSet();
                     foreignKeys.add(new TableInfo.ForeignKey("characters", "CASCADE", "NO ACTION", CollectionsKt.listOf("characterId"), CollectionsKt.listOf("id")));
                     indices = new LinkedHashSet();
                     indices.add(new TableInfo.Index("index_character_contacts_characterId", false, CollectionsKt.listOf("characterId"), CollectionsKt.listOf("ASC")));
                     indices.add(new TableInfo.Index("index_character_contacts_syncUid", true, CollectionsKt.listOf("syncUid"), CollectionsKt.listOf("ASC")));
                     info = new TableInfo("character_contacts", columns, foreignKeys, indices);
                     existing = TableInfo.read(db, "character_contacts");
                     if (!info.equals(existing)) {
                        return new RoomOpenDelegate.ValidationResult(false, "character_contacts(com.zaltetec.app.data.model.CharacterContactEntity).\n Expected:\n" + info + "\n Found:\n" + existing);
                     } else {
                        columns = new LinkedHashMap<>();
                        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                        columns.put("syncUid", new TableInfo.Column("syncUid", "TEXT", true, 0, (String)null, 1));
                        columns.put("characterId", new TableInfo.Column("characterId", "INTEGER", true, 0, (String)null, 1));
                        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
                        columns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, (String)null, 1));
                        columns.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, (String)null, 1));
                        columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, (String)null, 1));
                        columns.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, (String)null, 1));
                        foreignKeys = new LinkedHashSet();
                        foreignKeys.add(new TableInfo.ForeignKey("characters", "CASCADE", "NO ACTION", CollectionsKt.listOf("characterId"), CollectionsKt.listOf("id")));
                        indices = new LinkedHashSet();
                        indices.add(new TableInfo.Index("index_character_items_characterId", false, CollectionsKt.listOf("characterId"), CollectionsKt.listOf("ASC")));
                        indices.add(new TableInfo.Index("index_character_items_syncUid", true, CollectionsKt.listOf("syncUid"), CollectionsKt.listOf("ASC")));
                        info = new TableInfo("character_items", columns, foreignKeys, indices);
                        existing = TableInfo.read(db, "character_items");
                        if (!info.equals(existing)) {
                           return new RoomOpenDelegate.ValidationResult(false, "character_items(com.zaltetec.app.data.model.CharacterItemEntity).\n Expected:\n" + info + "\n Found:\n" + existing);
                        } else {
                           // Tombstones are checked last; reaching this point means all seven
                           // earlier tables matched.
                           columns = new LinkedHashMap<>();
                           columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                           columns.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 0, (String)null, 1));
                           columns.put("entityUid", new TableInfo.Column("entityUid", "TEXT", true, 0, (String)null, 1));
                           // Unlike every other table, deletedAt is expected to be NOT NULL here,
                           // matching its CREATE statement.
                           columns.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", true, 0, (String)null, 1));
                           foreignKeys = new LinkedHashSet();
                           indices = new LinkedHashSet();
                           // The two-column index lists entityType before entityUid, with one sort
                           // order per column, in the same order as the CREATE statement.
                           indices.add(new TableInfo.Index("index_sync_tombstones_entityType_entityUid", true, CollectionsKt.listOf("entityType", "entityUid"), CollectionsKt.listOf("ASC", "ASC")));
                           info = new TableInfo("sync_tombstones", columns, foreignKeys, indices);
                           existing = TableInfo.read(db, "sync_tombstones");
                           // Only when this last table also matches does validation succeed,
                           // returning true with no message.
                           return !info.equals(existing) ? new RoomOpenDelegate.ValidationResult(false, "sync_tombstones(com.zaltetec.app.data.model.SyncTombstoneEntity).\n Expected:\n" + info + "\n Found:\n" + existing) : new RoomOpenDelegate.ValidationResult(true, (String)null);
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
