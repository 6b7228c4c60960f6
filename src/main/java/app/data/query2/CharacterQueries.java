/*
 * Runs one read or delete on a SQLite connection, chosen by kind and using the single long key as
 * its only parameter. invoke casts its argument to SQLiteConnection, prepares one SQL statement,
 * binds key, and maps the rows into an entity, a list, a count, a boolean or Unit. It closes the
 * statement in a finally block whether mapping succeeds or throws. Kinds 0 to 9 run inside the
 * switch, 10 and 11 go through private helpers, and every other kind deletes favorites for the
 * key. Any throwable leaves invoke unchanged by way of sneakyThrow.
 */
package app.data.query2;

import com.zaltetec.app.data.model.ActionCategory;
import com.zaltetec.app.data.model.ActionEntity;
import com.zaltetec.app.data.model.ActionKind;
import com.zaltetec.app.data.model.CharacterContactEntity;
import com.zaltetec.app.data.model.CharacterEntity;
import com.zaltetec.app.data.model.CharacterItemEntity;
import com.zaltetec.app.data.model.CharacterNoteEntity;

import java.util.ArrayList;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

/**
 * Implements Function1 so an instance can be passed wherever a function of a connection is
 * expected. Each instance holds only its final kind and key, so each invoke call runs one
 * statement and the same instance can be invoked again.
 */
public final class CharacterQueries implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Selects the query invoke runs. Values 0 to 11 have their own cases, and any other value,
     * negative ones included, falls through to the favorites delete.
     */
    public final int kind;

    /**
     * Bound as parameter 1 of every statement. It is an action id for kind 0, kind 11 and the
     * default case, and a character id for kinds 1 to 10.
     */
    public final long key;

    /**
     * Argument order differs from the other constructor: here key comes first and kind second.
     */
    public CharacterQueries(long key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    // The third argument is ignored.
    public CharacterQueries(int kind, long key, Object marker) {
        this.kind = kind;
        this.key = key;
    }

    /**
     * Returns every character_items row for the character whose deletedAt is NULL, as
     * CharacterItemEntity objects in the order SQLite yields them, since the query has no ORDER
     * BY. It returns an empty list when nothing matches.
     */
    private final Object loadCharacterItems(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        final String STR = "SELECT * FROM character_items WHERE characterId = ? AND deletedAt IS NULL";
        final long characterId = this.key;
        CharacterExtrasDaoImpl.Companion.getClass();
        // The statement is prepared before the try, so if prepare itself throws there is nothing
        // to close.
        SQLiteStatement statement = database.prepare(STR);
        try {
            statement.bindLong(1, characterId);
            // Indexes are looked up by column name once, before any step. A column missing from
            // the result throws before any row is read, and the column order of SELECT * does not
            // matter.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int syncUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncUid");
            int characterIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "characterId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int quantityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quantity");
            int notesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notes");
            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
            int deletedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt");

            ArrayList arrayList = new ArrayList();
            // Each step moves to the next row until it returns false, so each matching row adds
            // exactly one entity.
            while (statement.step()) {
                long rowId = statement.getLong(idIndex);
                String syncUid = statement.getText(syncUidIndex);
                long itemCharacterId = statement.getLong(characterIdIndex);
                String name = statement.getText(nameIndex);
                // quantity is stored as a 64-bit integer and cast to int, so a value outside the
                // int range wraps instead of failing.
                int quantity = (int) statement.getLong(quantityIndex);
                String notes = statement.getText(notesIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                // The WHERE clause only admits rows with NULL deletedAt, so this null-safe read
                // gives null for every item returned here.
                Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                arrayList.add(new CharacterItemEntity(rowId, syncUid, itemCharacterId, name, quantity, notes, updatedAt, deletedAt));
            }

            return arrayList;
        } finally {
            // Closing in finally releases the prepared statement even when a column lookup, a read
            // or the entity constructor throws.
            statement.close();
        }
    }

    /**
     * Reports whether any favorites row has actionId equal to key. EXISTS yields one row holding 0
     * or 1, so the result is true only for a nonzero value, and it stays false if step finds no
     * row.
     */
    private final Object isFavorite(Object obj) throws Exception {
        SQLiteConnection database = (SQLiteConnection) obj;
        final String STR = "SELECT EXISTS(SELECT 1 FROM favorites WHERE actionId = ?)";
        long actionId = this.key;
        FavoriteDaoImpl.Companion.getClass();
        SQLiteStatement statement = database.prepare(STR);
        boolean exists = false;
        try {
            statement.bindLong(1, actionId);
            if (statement.step()) {
                // Reads column 0 by position, because the EXISTS expression has no column name to
                // look up.
                exists = ((int) statement.getLong(0)) != 0;
            }
            return exists;
        } finally {
            statement.close();
        }
    }

    /**
     * Every branch casts obj to SQLiteConnection, so a wrong argument type fails with
     * ClassCastException, which the outer catch rethrows unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        // The outer try lets the checked exceptions declared by the two helpers leave invoke,
        // which declares none, through sneakyThrow.
        try {
            Unit unit;
            String STR;
            long id;
            // Fallback values for an empty result: count stays 0 if COUNT yields no row.
            int count = 0;
            // Shared by kinds 0, 5 and 6. It is safe because one call runs only one case, and it
            // stays null when the loaded row's deletedAt is NULL.
            Long deletedAtValue = null;
            switch (this.kind) {
                // Loads one actions row by primary key into an ActionEntity, or returns null when
                // no row has that id. step is called once, so at most the first row is mapped.
                case 0: {
                    SQLiteConnection database = (SQLiteConnection) obj;
                    STR = "SELECT * FROM actions WHERE id = ?";
                    id = this.key;
                    ActionDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sourceUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceUid");
                        int syncUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncUid");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int actionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actionType");
                        int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                        int rangeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "range");
                        int damageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "damage");
                        int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int componentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "components");
                        int schoolIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "school");
                        int classesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "classes");
                        int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int damageRollJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "damageRollJson");
                        int damageFilterTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "damageFilterType");
                        int hasHitRollIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasHitRoll");
                        int imagePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imagePath");
                        int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                        int isHomebrewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHomebrew");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        int deletedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt");
                        ActionEntity result = null;
                        if (statement.step()) {
                            long rowId = statement.getLong(idIndex);
                            // Nullable text columns are checked with isNull before getText.
                            // syncUid and name are read directly with no null check.
                            String sourceUid = statement.isNull(sourceUidIndex) ? null : statement.getText(sourceUidIndex);
                            String syncUid = statement.getText(syncUidIndex);
                            String name = statement.getText(nameIndex);
                            // The stored type and actionType text is turned into enum values by
                            // ActionDaoImpl's static converters.
                            ActionKind type = ActionDaoImpl.stringToActionKind(statement.getText(typeIndex));
                            ActionCategory actionType = ActionDaoImpl.stringToActionCategory(statement.getText(actionTypeIndex));
                            // level is narrowed from 64-bit to int by a cast.
                            int level = (int) statement.getLong(levelIndex);
                            String range = statement.isNull(rangeIndex) ? null : statement.getText(rangeIndex);
                            String damage = statement.isNull(damageIndex) ? null : statement.getText(damageIndex);
                            String duration = statement.isNull(durationIndex) ? null : statement.getText(durationIndex);
                            String components = statement.isNull(componentsIndex) ? null : statement.getText(componentsIndex);
                            String school = statement.isNull(schoolIndex) ? null : statement.getText(schoolIndex);
                            String classes = statement.isNull(classesIndex) ? null : statement.getText(classesIndex);
                            String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            String damageRollJson = statement.isNull(damageRollJsonIndex) ? null : statement.getText(damageRollJsonIndex);
                            String damageFilterType = statement.isNull(damageFilterTypeIndex) ? null : statement.getText(damageFilterTypeIndex);
                            // Booleans are stored as integers, and any nonzero value counts as
                            // true: 1 gives true, 0 gives false, and 2 also gives true.
                            boolean hasHitRoll = ((int) statement.getLong(hasHitRollIndex)) != 0;
                            String imagePath = statement.isNull(imagePathIndex) ? null : statement.getText(imagePathIndex);
                            String imageUrl = statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex);
                            boolean isHomebrew = ((int) statement.getLong(isHomebrewIndex)) != 0;
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // deletedAt is read only when the column is not NULL, so a live row
                            // gets null and a soft-deleted row gets its stored timestamp.
                            if (!statement.isNull(deletedAtIndex)) {
                                deletedAtValue = Long.valueOf(statement.getLong(deletedAtIndex));
                            }
                            result = new ActionEntity(rowId, sourceUid, syncUid, name, type, actionType, level, range, damage, duration, components, school, classes, description, damageRollJson, damageFilterType, hasHitRoll, imagePath, imageUrl, isHomebrew, updatedAt, deletedAtValue);
                        }
                        // null here means no action has this id. Callers get null rather than an
                        // exception.
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Counts character_actions rows for the character. The query has no deletedAt
                // filter, so soft-deleted links are counted too.
                case 1: {
                    SQLiteConnection database2 = (SQLiteConnection) obj;
                    STR = "SELECT COUNT(*) FROM character_actions WHERE characterId = ?";
                    id = this.key;
                    CharacterActionDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database2.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        if (statement.step()) {
                            // COUNT always yields one row in SQLite, and the 64-bit value is cast
                            // to int. The if only guards the case where step returns false,
                            // leaving count at 0.
                            count = (int) statement.getLong(0);
                        }
                        // The count is boxed to Integer because invoke returns Object.
                        return Integer.valueOf(count);
                    } finally {
                        statement.close();
                    }
                }
                // Lists the actionId of every character_actions row for the character, including
                // rows with deletedAt set; kind 4 is the variant that drops those. The leading and
                // trailing whitespace in the SQL text does not change the query.
                case 2: {
                    SQLiteConnection database3 = (SQLiteConnection) obj;
                    STR = "\n        SELECT actionId FROM character_actions WHERE characterId = ?\n        ";
                    id = this.key;
                    CharacterActionDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database3.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Each id is boxed into a Long and kept in row order, with no
                            // deduplication.
                            arrayList.add(Long.valueOf(statement.getLong(0)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Loads the full actions rows linked to the character through character_actions,
                // sorted by level and then name, both ascending. For example, (level 1, Aid) comes
                // before (level 1, Bolt), which comes before (level 2, Aid). Neither table is
                // filtered on deletedAt.
                case 3: {
                    SQLiteConnection database4 = (SQLiteConnection) obj;
                    STR = "\n        SELECT a.* FROM actions a \n        INNER JOIN character_actions ca ON a.id = ca.actionId \n        WHERE ca.characterId = ? \n        ORDER BY a.level ASC, a.name ASC\n        ";
                    id = this.key;
                    CharacterActionDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database4.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        // Only a.* is selected, so each name such as id or deletedAt resolves to
                        // the actions column and not to a character_actions column.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int sourceUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sourceUid");
                        int syncUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncUid");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int actionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actionType");
                        int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                        int rangeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "range");
                        int damageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "damage");
                        int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int componentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "components");
                        int schoolIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "school");
                        int classesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "classes");
                        int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int damageRollJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "damageRollJson");
                        int damageFilterTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "damageFilterType");
                        int hasHitRollIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasHitRoll");
                        int imagePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imagePath");
                        int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                        int isHomebrewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHomebrew");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        int deletedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt");
                        // Starts empty and stays empty when the character has no linked actions.
                        ArrayList list2 = new ArrayList();
                        while (statement.step()) {
                            long rowId = statement.getLong(idIndex);
                            String sourceUid = statement.isNull(sourceUidIndex) ? null : statement.getText(sourceUidIndex);
                            String syncUid = statement.getText(syncUidIndex);
                            String name = statement.getText(nameIndex);
                            // Unlike kind 0, the enum conversion here uses
                            // CharacterActionDaoImpl's static converters.
                            ActionKind type = CharacterActionDaoImpl.stringToActionKind(statement.getText(typeIndex));
                            ActionCategory actionType = CharacterActionDaoImpl.stringToActionCategory(statement.getText(actionTypeIndex));
                            int level = (int) statement.getLong(levelIndex);
                            String range = statement.isNull(rangeIndex) ? null : statement.getText(rangeIndex);
                            String damage = statement.isNull(damageIndex) ? null : statement.getText(damageIndex);
                            String duration = statement.isNull(durationIndex) ? null : statement.getText(durationIndex);
                            String components = statement.isNull(componentsIndex) ? null : statement.getText(componentsIndex);
                            String school = statement.isNull(schoolIndex) ? null : statement.getText(schoolIndex);
                            String classes = statement.isNull(classesIndex) ? null : statement.getText(classesIndex);
                            String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                            String damageRollJson = statement.isNull(damageRollJsonIndex) ? null : statement.getText(damageRollJsonIndex);
                            String damageFilterType = statement.isNull(damageFilterTypeIndex) ? null : statement.getText(damageFilterTypeIndex);
                            boolean hasHitRoll = ((int) statement.getLong(hasHitRollIndex)) != 0;
                            String imagePath = statement.isNull(imagePathIndex) ? null : statement.getText(imagePathIndex);
                            String imageUrl = statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex);
                            boolean isHomebrew = ((int) statement.getLong(isHomebrewIndex)) != 0;
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // deletedAt is kept per row here instead of in the shared
                            // deletedAtValue, because the shared variable would carry one row's
                            // timestamp over to later rows whose deletedAt is NULL.
                            Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                            list2.add(new ActionEntity(rowId, sourceUid, syncUid, name, type, actionType, level, range, damage, duration, components, school, classes, description, damageRollJson, damageFilterType, hasHitRoll, imagePath, imageUrl, isHomebrew, updatedAt, deletedAt));
                        }
                        return list2;
                    } finally {
                        statement.close();
                    }
                }
                // Same as kind 2, except that rows with a non-NULL deletedAt are left out. For
                // example, a link soft-deleted for action 7 appears in kind 2's list but not in
                // this one.
                case 4: {
                    SQLiteConnection database5 = (SQLiteConnection) obj;
                    STR = "SELECT actionId FROM character_actions WHERE characterId = ? AND deletedAt IS NULL";
                    id = this.key;
                    CharacterActionDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database5.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        ArrayList arrayList4 = new ArrayList();
                        while (statement.step()) {
                            arrayList4.add(Long.valueOf(statement.getLong(0)));
                        }
                        return arrayList4;
                    } finally {
                        statement.close();
                    }
                }
                // Loads one characters row by id into a CharacterEntity, or returns null when the
                // id is absent.
                case 5: {
                    SQLiteConnection database6 = (SQLiteConnection) obj;
                    STR = "SELECT * FROM characters WHERE id = ?";
                    id = this.key;
                    CharacterDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database6.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int syncUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncUid");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int classNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "className");
                        int subclassIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subclass");
                        int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                        int raceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "race");
                        int subraceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subrace");
                        int strIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "str");
                        int dexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dex");
                        int conIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "con");
                        // The intelligence column is named int_, and the lookup needs that exact
                        // name or it throws.
                        int intIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "int_");
                        int wisIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wis");
                        int chaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cha");
                        int photoPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoPath");
                        int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        int deletedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt");
                        CharacterEntity result2 = null;
                        if (statement.step()) {
                            long rowId = statement.getLong(idIndex);
                            String syncUid = statement.getText(syncUidIndex);
                            String name = statement.getText(nameIndex);
                            // className is read without an isNull check, unlike subclass, race and
                            // subrace.
                            String className = statement.getText(classNameIndex);
                            String subclass = statement.isNull(subclassIndex) ? null : statement.getText(subclassIndex);
                            int level = (int) statement.getLong(levelIndex);
                            String race = statement.isNull(raceIndex) ? null : statement.getText(raceIndex);
                            String subrace = statement.isNull(subraceIndex) ? null : statement.getText(subraceIndex);
                            // The six ability scores are each stored as 64-bit integers and cast
                            // to int.
                            int strength = (int) statement.getLong(strIndex);
                            int dexterity = (int) statement.getLong(dexIndex);
                            int constitution = (int) statement.getLong(conIndex);
                            int intelligence = (int) statement.getLong(intIndex);
                            int wisdom = (int) statement.getLong(wisIndex);
                            int charisma = (int) statement.getLong(chaIndex);
                            String photoPath = statement.isNull(photoPathIndex) ? null : statement.getText(photoPathIndex);
                            String gender = statement.isNull(genderIndex) ? null : statement.getText(genderIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            if (!statement.isNull(deletedAtIndex)) {
                                deletedAtValue = Long.valueOf(statement.getLong(deletedAtIndex));
                            }
                            // deletedAtValue is set only when the row has a deletedAt, so a live
                            // character is built with null.
                            result2 = new CharacterEntity(rowId, syncUid, name, className, subclass, level, race, subrace, strength, dexterity, constitution, intelligence, wisdom, charisma, photoPath, gender, updatedAt, deletedAtValue);
                        }
                        return result2;
                    } finally {
                        statement.close();
                    }
                }
                // Runs the same query and mapping as kind 5, so the same key gives an equal
                // CharacterEntity. Any change to the column mapping has to be made in both cases
                // to keep them in step.
                case 6: {
                    SQLiteConnection database7 = (SQLiteConnection) obj;
                    STR = "SELECT * FROM characters WHERE id = ?";
                    id = this.key;
                    CharacterDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database7.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int syncUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncUid");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int classNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "className");
                        int subclassIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subclass");
                        int levelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                        int raceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "race");
                        int subraceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subrace");
                        int strIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "str");
                        int dexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dex");
                        int conIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "con");
                        int intIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "int_");
                        int wisIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wis");
                        int chaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cha");
                        int photoPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoPath");
                        int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        int deletedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt");
                        CharacterEntity result3 = null;
                        if (statement.step()) {
                            long rowId = statement.getLong(idIndex);
                            String syncUid = statement.getText(syncUidIndex);
                            String name = statement.getText(nameIndex);
                            String className = statement.getText(classNameIndex);
                            String subclass = statement.isNull(subclassIndex) ? null : statement.getText(subclassIndex);
                            int level = (int) statement.getLong(levelIndex);
                            String race = statement.isNull(raceIndex) ? null : statement.getText(raceIndex);
                            String subrace = statement.isNull(subraceIndex) ? null : statement.getText(subraceIndex);
                            int strength = (int) statement.getLong(strIndex);
                            int dexterity = (int) statement.getLong(dexIndex);
                            int constitution = (int) statement.getLong(conIndex);
                            int intelligence = (int) statement.getLong(intIndex);
                            int wisdom = (int) statement.getLong(wisIndex);
                            int charisma = (int) statement.getLong(chaIndex);
                            String photoPath = statement.isNull(photoPathIndex) ? null : statement.getText(photoPathIndex);
                            String gender = statement.isNull(genderIndex) ? null : statement.getText(genderIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            if (!statement.isNull(deletedAtIndex)) {
                                deletedAtValue = Long.valueOf(statement.getLong(deletedAtIndex));
                            }
                            result3 = new CharacterEntity(rowId, syncUid, name, className, subclass, level, race, subrace, strength, dexterity, constitution, intelligence, wisdom, charisma, photoPath, gender, updatedAt, deletedAtValue);
                        }
                        return result3;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes the characters row with this id. A single step runs the DELETE, and Unit
                // comes back whether or not a row matched.
                case 7: {
                    SQLiteConnection database8 = (SQLiteConnection) obj;
                    STR = "DELETE FROM characters WHERE id = ?";
                    id = this.key;
                    CharacterDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database8.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        statement.step();
                        // unit is assigned inside the try and returned after finally has closed
                        // the statement.
                        unit = Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Lists the character's contacts whose deletedAt is NULL as CharacterContactEntity
                // objects. No ORDER BY is given, so the order follows SQLite.
                case 8: {
                    SQLiteConnection database9 = (SQLiteConnection) obj;
                    STR = "SELECT * FROM character_contacts WHERE characterId = ? AND deletedAt IS NULL";
                    id = this.key;
                    CharacterExtrasDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database9.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int syncUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncUid");
                        int characterIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "characterId");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int roleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "role");
                        int notesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notes");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        int deletedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt");
                        ArrayList list3 = new ArrayList();
                        while (statement.step()) {
                            long rowId = statement.getLong(idIndex);
                            String syncUid = statement.getText(syncUidIndex);
                            long characterId = statement.getLong(characterIdIndex);
                            String name = statement.getText(nameIndex);
                            // role and notes are read without an isNull check, unlike deletedAt.
                            String role = statement.getText(roleIndex);
                            String notes = statement.getText(notesIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                            list3.add(new CharacterContactEntity(rowId, syncUid, characterId, name, role, notes, updatedAt, deletedAt));
                        }
                        return list3;
                    } finally {
                        statement.close();
                    }
                }
                // Lists the character's notes whose deletedAt is NULL as CharacterNoteEntity
                // objects, again with no ORDER BY.
                case 9: {
                    SQLiteConnection database10 = (SQLiteConnection) obj;
                    STR = "SELECT * FROM character_notes WHERE characterId = ? AND deletedAt IS NULL";
                    id = this.key;
                    CharacterExtrasDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database10.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int syncUidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncUid");
                        int characterIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "characterId");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        int deletedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAt");
                        ArrayList list4 = new ArrayList();
                        while (statement.step()) {
                            long rowId = statement.getLong(idIndex);
                            String syncUid = statement.getText(syncUidIndex);
                            long characterId = statement.getLong(characterIdIndex);
                            // title and text are read without an isNull check.
                            String title = statement.getText(titleIndex);
                            String text = statement.getText(textIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                            list4.add(new CharacterNoteEntity(rowId, syncUid, characterId, title, text, updatedAt, deletedAt));
                        }
                        return list4;
                    } finally {
                        statement.close();
                    }
                }
                // Kinds 10 and 11 go to the helpers above, and their declared exceptions reach the
                // outer catch.
                case 10:
                    return loadCharacterItems(obj);
                case 11:
                    return isFavorite(obj);
                // Any other kind, negative values included, deletes every favorites row whose
                // actionId equals key and returns Unit. Deleting a favorite that does not exist is
                // not an error.
                default: {
                    SQLiteConnection database11 = (SQLiteConnection) obj;
                    STR = "DELETE FROM favorites WHERE actionId = ?";
                    id = this.key;
                    FavoriteDaoImpl.Companion.getClass();
                    SQLiteStatement statement = database11.prepare(STR);
                    try {
                        statement.bindLong(1, id);
                        // The DELETE does all of its work in one step, and its result is not
                        // checked.
                        statement.step();
                        unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Throwable is caught so that errors pass through as well. sneakyThrow always throws
            // itself, so this throw never runs; it only tells the compiler that the branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
