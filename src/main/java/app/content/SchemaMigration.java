/*
 * Room migration step whose SQL is picked by version, separately from the start and end versions
 * given to the base class, so each instance carries one step. The steps add the character-action
 * link table, new columns, favorites, sync metadata with backfilled values, a tombstone table, and
 * finally a data rewrite that also drops indices. Tables and indices are created with IF NOT
 * EXISTS, but ADD COLUMN fails when the column already exists, so a step must run only on a
 * database that has not had it yet.
 */
package app.content;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SchemaMigration extends androidx.room.migration.Migration {
    /**
     * Step selector read by migrate: 0 does nothing, 1 to 7 run their own SQL, and any other value
     * runs the final rewrite.
     */
    public final int version;

    public SchemaMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        switch (version) {
            case 0:
                break;
            // Link table with a composite key, so each character and action pair appears once, and
            // deleting either parent removes its links. The key already serves lookups by
            // characterId, so only actionId gets its own index.
            case 1:
                String concat = "CREATE TABLE IF NOT EXISTS character_actions (\n    characterId INTEGER NOT NULL,\n    actionId INTEGER NOT NULL,\n    PRIMARY KEY (characterId, actionId),\n    FOREIGN KEY (characterId) REFERENCES characters(id) ON DELETE CASCADE,\n    FOREIGN KEY (actionId) REFERENCES actions(id) ON DELETE CASCADE\n)";
                db.execSQL(concat);
                db.execSQL("CREATE INDEX IF NOT EXISTS index_character_actions_actionId ON character_actions (actionId)");
                break;
            case 2:
                db.execSQL("ALTER TABLE actions ADD COLUMN imageUrl TEXT DEFAULT NULL");
                break;
            case 3:
                db.execSQL("ALTER TABLE characters ADD COLUMN gender TEXT DEFAULT NULL");
                break;
            case 4:
                // Favorites refer to actions and disappear with them. The unique index below
                // allows at most one favorite per action.
                String concat2 = "CREATE TABLE IF NOT EXISTS favorites (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    actionId INTEGER NOT NULL,\n    FOREIGN KEY (actionId) REFERENCES actions(id) ON DELETE CASCADE\n)";
                db.execSQL(concat2);
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_favorites_actionId ON favorites (actionId)");
                break;
            case 5:
                String concat3 = "ALTER TABLE actions ADD COLUMN damageRollJson TEXT DEFAULT NULL";
                db.execSQL(concat3);
                String concat4 = "ALTER TABLE actions ADD COLUMN damageFilterType TEXT DEFAULT NULL";
                db.execSQL(concat4);
                // SQLite requires a non-null default when adding a NOT NULL column, so existing
                // actions start with hasHitRoll 0.
                String concat5 = "ALTER TABLE actions ADD COLUMN hasHitRoll INTEGER NOT NULL DEFAULT 0";
                db.execSQL(concat5);
                break;
            case 6:
                String concat6 = "ALTER TABLE characters ADD COLUMN syncUid TEXT NOT NULL DEFAULT ''";
                db.execSQL(concat6);
                db.execSQL("ALTER TABLE characters ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE characters ADD COLUMN deletedAt INTEGER DEFAULT NULL");
                // Backfills only rows still holding the default; for example, character id 7
                // becomes 'local_character_7'.
                db.execSQL("UPDATE characters SET syncUid = 'local_character_' || id WHERE syncUid = ''");
                // strftime('%s','now') gives seconds since the Unix epoch, so multiplying by 1000
                // stores milliseconds. Every backfilled row gets the same migration-time value.
                db.execSQL("UPDATE characters SET updatedAt = strftime('%s','now') * 1000 WHERE updatedAt = 0");
                db.execSQL("ALTER TABLE actions ADD COLUMN sourceUid TEXT DEFAULT NULL");
                db.execSQL("ALTER TABLE actions ADD COLUMN syncUid TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE actions ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE actions ADD COLUMN deletedAt INTEGER DEFAULT NULL");
                // Non-homebrew actions get a source key built from type and name; for example,
                // type 'spell' and name 'Shield' give 'legacy:spell:Shield'. If either is NULL,
                // the concatenation is NULL and sourceUid stays NULL.
                db.execSQL("UPDATE actions SET sourceUid = 'legacy:' || type || ':' || name WHERE isHomebrew = 0 AND sourceUid IS NULL");
                // Homebrew action 12 becomes 'local_homebrew_12', and any other action 12 becomes
                // 'srd_12'.
                db.execSQL("UPDATE actions SET syncUid = CASE WHEN isHomebrew = 1 THEN 'local_homebrew_' || id ELSE 'srd_' || id END WHERE syncUid = ''");
                db.execSQL("UPDATE actions SET updatedAt = strftime('%s','now') * 1000 WHERE updatedAt = 0");
                db.execSQL("ALTER TABLE favorites ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE favorites ADD COLUMN deletedAt INTEGER DEFAULT NULL");
                db.execSQL("UPDATE favorites SET updatedAt = strftime('%s','now') * 1000 WHERE updatedAt = 0");
                db.execSQL("ALTER TABLE character_actions ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE character_actions ADD COLUMN deletedAt INTEGER DEFAULT NULL");
                db.execSQL("UPDATE character_actions SET updatedAt = strftime('%s','now') * 1000 WHERE updatedAt = 0");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_characters_syncUid ON characters(syncUid)");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_actions_syncUid ON actions(syncUid)");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_actions_sourceUid ON actions(sourceUid)");
                // Each child table below carries a unique syncUid and an updatedAt/deletedAt pair,
                // is indexed by characterId, and loses its rows when their character is deleted.
                String concat7 = "CREATE TABLE IF NOT EXISTS character_notes (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    syncUid TEXT NOT NULL,\n    characterId INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    text TEXT NOT NULL,\n    updatedAt INTEGER NOT NULL,\n    deletedAt INTEGER DEFAULT NULL,\n    FOREIGN KEY(characterId) REFERENCES characters(id) ON DELETE CASCADE\n)";
                db.execSQL(concat7);
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_character_notes_syncUid ON character_notes(syncUid)");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_character_notes_characterId ON character_notes(characterId)");
                String concat8 = "CREATE TABLE IF NOT EXISTS character_contacts (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    syncUid TEXT NOT NULL,\n    characterId INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    role TEXT NOT NULL,\n    notes TEXT NOT NULL,\n    updatedAt INTEGER NOT NULL,\n    deletedAt INTEGER DEFAULT NULL,\n    FOREIGN KEY(characterId) REFERENCES characters(id) ON DELETE CASCADE\n)";
                db.execSQL(concat8);
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_character_contacts_syncUid ON character_contacts(syncUid)");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_character_contacts_characterId ON character_contacts(characterId)");
                String concat9 = "CREATE TABLE IF NOT EXISTS character_items (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    syncUid TEXT NOT NULL,\n    characterId INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    quantity INTEGER NOT NULL,\n    notes TEXT NOT NULL,\n    updatedAt INTEGER NOT NULL,\n    deletedAt INTEGER DEFAULT NULL,\n    FOREIGN KEY(characterId) REFERENCES characters(id) ON DELETE CASCADE\n)";
                db.execSQL(concat9);
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_character_items_syncUid ON character_items(syncUid)");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_character_items_characterId ON character_items(characterId)");
                break;
            case 7:
                // One tombstone per entity: the unique index on entityType and entityUid rejects a
                // second row for the same pair.
                String concat10 = "CREATE TABLE IF NOT EXISTS sync_tombstones (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    entityType TEXT NOT NULL,\n    entityUid TEXT NOT NULL,\n    deletedAt INTEGER NOT NULL\n)";
                db.execSQL(concat10);
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_sync_tombstones_entityType_entityUid ON sync_tombstones(entityType, entityUid)");
                break;
            default:
                // Catches every version outside 0 to 7. It renames the class value in characters
                // where the trimmed, lowercased name equals the old one.
                String concat11 = "UPDATE characters\nSET className = 'Изобретатель',\n    updatedAt = MAX(updatedAt, strftime('%s','now') * 1000)\nWHERE lower(trim(className)) = 'инженер'";
                db.execSQL(concat11);
                // MAX keeps updatedAt from moving backwards: a stored 5000 becomes the current
                // milliseconds, while a value already later than now stays. The nested replace
                // covers the capitalised and lowercase spellings inside the classes text.
                String concat12 = "UPDATE actions\nSET classes = replace(replace(classes, 'Инженер', 'Изобретатель'), 'инженер', 'изобретатель'),\n    updatedAt = MAX(updatedAt, strftime('%s','now') * 1000)\nWHERE classes IS NOT NULL\n  AND lower(classes) LIKE '%инженер%'";
                db.execSQL(concat12);
                // Step 6 made lookup indices that the version 10 schema does not declare; Room's
                // schema check after migrating fails while they exist.
                db.execSQL("DROP INDEX IF EXISTS index_characters_syncUid");
                db.execSQL("DROP INDEX IF EXISTS index_actions_syncUid");
                db.execSQL("DROP INDEX IF EXISTS index_actions_sourceUid");
        }
    }

    private final void doNothing(SupportSQLiteDatabase db) {
    }
}
