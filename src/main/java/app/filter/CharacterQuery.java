/*
 * Wraps a string key and an integer kind into a one-argument function, and the kind picks what
 * that function does. Kind 0 tests an ActionEntity's name against the key. Kinds 1 to 7 run a
 * one-row lookup on the SQLiteConnection passed in and return the matching entity or null. Any
 * other kind joins the key with a String argument. Each branch casts the argument straight to the
 * type it expects, so the caller must pass the type that matches the kind. Any throwable raised
 * inside leaves invoke unchanged through sneakyThrow.
 */
package app.filter;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import com.zaltetec.app.data.model.ActionCategory;
import com.zaltetec.app.data.model.ActionEntity;
import com.zaltetec.app.data.model.ActionKind;
import com.zaltetec.app.data.model.CharacterContactEntity;
import com.zaltetec.app.data.model.CharacterEntity;
import com.zaltetec.app.data.model.CharacterItemEntity;
import com.zaltetec.app.data.model.CharacterNoteEntity;

import app.data.query2.ActionDaoImpl;

import kotlin.text.StringsKt;

public final class CharacterQuery implements Function1<Object, Object> {

    /**
     * Selects the branch in invoke. Values 0 to 7 each have a fixed meaning, and every other
     * value, negative ones included, falls to the string-joining default.
     */
    public final int kind;
    /**
     * Serves as the search text for kind 0, the bound query parameter for kinds 1 to 7, and the
     * prefix in the default branch.
     */
    public final String key;

    public CharacterQuery(String key, ActionDaoImpl dao, int kind) {
        this.kind = kind;
        this.key = key;
    }

    /**
     * Sets the same two final fields as the three-argument constructor, so an instance never
     * changes after construction.
     */
    public CharacterQuery(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    /**
     * Serves as the kind-7 branch of invoke. It finds the character_notes row whose syncUid equals
     * key and builds a CharacterNoteEntity from it. When no row matches it returns null, and it
     * throws if the connection or statement fails.
     */
    private final Object findNoteBySyncUid(Object it) throws Exception {
        // SELECT * FROM character_notes WHERE syncUid = ? LIMIT 1
        SQLiteStatement stmt = ((SQLiteConnection) it).prepare("SELECT * FROM character_notes WHERE syncUid = ? LIMIT 1");
        try {
            // Parameter indexes start at 1. Binding keeps the key's text out of the SQL string, so
            // quotes in a key need no escaping.
            stmt.bindText(1, key);
            // Columns are located by name rather than by position, so the mapping below does not
            // depend on the column order that SELECT * returns.
            int iId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            int iSyncUid = SQLiteStatementUtil.getColumnIndex(stmt, "syncUid");
            int iCharacterId = SQLiteStatementUtil.getColumnIndex(stmt, "characterId");
            int iTitle = SQLiteStatementUtil.getColumnIndex(stmt, "title");
            int iText = SQLiteStatementUtil.getColumnIndex(stmt, "text");
            int iUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
            int iDeletedAt = SQLiteStatementUtil.getColumnIndex(stmt, "deletedAt");
            // A single step reads at most one row, which matches LIMIT 1. A false result means no
            // note has this syncUid.
            if (stmt.step()) {
                long id = stmt.getLong(iId);
                String syncUid = stmt.getText(iSyncUid);
                long characterId = stmt.getLong(iCharacterId);
                String title = stmt.getText(iTitle);
                String text = stmt.getText(iText);
                long updatedAt = stmt.getLong(iUpdatedAt);
                // deletedAt is the only column in this mapping checked with isNull. A SQL NULL
                // becomes a null Long, while title and text are read without a check.
                Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                return new CharacterNoteEntity(id, syncUid, characterId, title, text, updatedAt, deletedAt);
            }
            return null;
        } finally {
            // Closing in finally releases the statement on all three paths: a row found, no row,
            // and an exception.
            stmt.close();
        }
    }

    /**
     * The result is a Boolean for kind 0, an entity or null for kinds 1 to 7, and a String for any
     * other kind.
     */
    @Override
    public final Object invoke(Object it) {
        // One try surrounds the whole switch, so a failure from any branch, checked or unchecked,
        // reaches the same rethrow.
        try {
            switch (kind) {
                case 0: {
                    // Here the argument is an action, not a connection. Passing anything else
                    // raises ClassCastException, which is rethrown like any other failure.
                    ActionEntity entity = (ActionEntity) it;
                    // A blank key accepts every action. Otherwise the name must contain the key,
                    // ignoring case: key "fire" matches "Fireball", and key "  " matches
                    // everything.
                    return !StringsKt.isBlank(key) ? StringsKt.contains(entity.getName(), key, true) : true;
                }
                case 1: {
                    // SELECT * FROM actions WHERE name = ? ORDER BY isHomebrew ASC LIMIT 1
                    SQLiteStatement stmt = ((SQLiteConnection) it).prepare("SELECT * FROM actions WHERE name = ? ORDER BY isHomebrew ASC LIMIT 1");
                    try {
                        // The match is exact equality on name, unlike the case-insensitive
                        // substring test of kind 0.
                        stmt.bindText(1, key);
                        // The 22 column names and the mapping below repeat in kinds 2 and 3. A
                        // change to the actions schema must be made in all three branches.
                        int iId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
                        int iSourceUid = SQLiteStatementUtil.getColumnIndex(stmt, "sourceUid");
                        int iSyncUid = SQLiteStatementUtil.getColumnIndex(stmt, "syncUid");
                        int iName = SQLiteStatementUtil.getColumnIndex(stmt, "name");
                        int iType = SQLiteStatementUtil.getColumnIndex(stmt, "type");
                        int iActionType = SQLiteStatementUtil.getColumnIndex(stmt, "actionType");
                        int iLevel = SQLiteStatementUtil.getColumnIndex(stmt, "level");
                        int iRange = SQLiteStatementUtil.getColumnIndex(stmt, "range");
                        int iDamage = SQLiteStatementUtil.getColumnIndex(stmt, "damage");
                        int iDuration = SQLiteStatementUtil.getColumnIndex(stmt, "duration");
                        int iComponents = SQLiteStatementUtil.getColumnIndex(stmt, "components");
                        int iSchool = SQLiteStatementUtil.getColumnIndex(stmt, "school");
                        int iClasses = SQLiteStatementUtil.getColumnIndex(stmt, "classes");
                        int iDescription = SQLiteStatementUtil.getColumnIndex(stmt, "description");
                        int iDamageRollJson = SQLiteStatementUtil.getColumnIndex(stmt, "damageRollJson");
                        int iDamageFilterType = SQLiteStatementUtil.getColumnIndex(stmt, "damageFilterType");
                        int iHasHitRoll = SQLiteStatementUtil.getColumnIndex(stmt, "hasHitRoll");
                        int iImagePath = SQLiteStatementUtil.getColumnIndex(stmt, "imagePath");
                        int iImageUrl = SQLiteStatementUtil.getColumnIndex(stmt, "imageUrl");
                        int iIsHomebrew = SQLiteStatementUtil.getColumnIndex(stmt, "isHomebrew");
                        int iUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = SQLiteStatementUtil.getColumnIndex(stmt, "deletedAt");
                        // Only the first row is read, and no row gives null.
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            // sourceUid, range and the other text columns checked with isNull may
                            // be NULL and map to null Strings. syncUid and name are read directly.
                            String sourceUid = stmt.isNull(iSourceUid) ? null : stmt.getText(iSourceUid);
                            String syncUid = stmt.getText(iSyncUid);
                            String name = stmt.getText(iName);
                            // The text in type goes through parseActionType to give an ActionKind,
                            // and the text in actionType goes through parseActionKind to give an
                            // ActionCategory.
                            ActionKind type = ActionDaoImpl.parseActionType(stmt.getText(iType));
                            ActionCategory actionType = ActionDaoImpl.parseActionKind(stmt.getText(iActionType));
                            // level is read as a 64-bit integer and narrowed to int, so a stored
                            // value outside int range would wrap.
                            int level = (int) stmt.getLong(iLevel);
                            String range = stmt.isNull(iRange) ? null : stmt.getText(iRange);
                            String damage = stmt.isNull(iDamage) ? null : stmt.getText(iDamage);
                            String duration = stmt.isNull(iDuration) ? null : stmt.getText(iDuration);
                            String components = stmt.isNull(iComponents) ? null : stmt.getText(iComponents);
                            String school = stmt.isNull(iSchool) ? null : stmt.getText(iSchool);
                            String classes = stmt.isNull(iClasses) ? null : stmt.getText(iClasses);
                            String description = stmt.isNull(iDescription) ? null : stmt.getText(iDescription);
                            String damageRollJson = stmt.isNull(iDamageRollJson) ? null : stmt.getText(iDamageRollJson);
                            String damageFilterType = stmt.isNull(iDamageFilterType) ? null : stmt.getText(iDamageFilterType);
                            // Flags are stored as integers. A stored 0 reads as false and a stored
                            // 1 reads as true.
                            boolean hasHitRoll = ((int) stmt.getLong(iHasHitRoll)) != 0;
                            String imagePath = stmt.isNull(iImagePath) ? null : stmt.getText(iImagePath);
                            String imageUrl = stmt.isNull(iImageUrl) ? null : stmt.getText(iImageUrl);
                            boolean isHomebrew = ((int) stmt.getLong(iIsHomebrew)) != 0;
                            long updatedAt = stmt.getLong(iUpdatedAt);
                            Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                            // Arguments must stay in the ActionEntity constructor's order. Many
                            // neighbouring arguments are Strings, so swapping two of them would
                            // still compile and silently mix fields.
                            return new ActionEntity(id, sourceUid, syncUid, name, type, actionType, level, range, damage, duration, components, school, classes, description, damageRollJson, damageFilterType, hasHitRoll, imagePath, imageUrl, isHomebrew, updatedAt, deletedAt);
                        }
                        return null;
                    } finally {
                        // Closing in finally runs after the entity or null has been chosen as the
                        // return value.
                        stmt.close();
                    }
                }
                case 2: {
                    // SELECT * FROM actions WHERE sourceUid = ? LIMIT 1
                    SQLiteStatement stmt = ((SQLiteConnection) it).prepare("SELECT * FROM actions WHERE sourceUid = ? LIMIT 1");
                    try {
                        // The key binds to sourceUid, a nullable column. Equality with a bound
                        // text value never matches a NULL sourceUid.
                        stmt.bindText(1, key);
                        int iId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
                        int iSourceUid = SQLiteStatementUtil.getColumnIndex(stmt, "sourceUid");
                        int iSyncUid = SQLiteStatementUtil.getColumnIndex(stmt, "syncUid");
                        int iName = SQLiteStatementUtil.getColumnIndex(stmt, "name");
                        int iType = SQLiteStatementUtil.getColumnIndex(stmt, "type");
                        int iActionType = SQLiteStatementUtil.getColumnIndex(stmt, "actionType");
                        int iLevel = SQLiteStatementUtil.getColumnIndex(stmt, "level");
                        int iRange = SQLiteStatementUtil.getColumnIndex(stmt, "range");
                        int iDamage = SQLiteStatementUtil.getColumnIndex(stmt, "damage");
                        int iDuration = SQLiteStatementUtil.getColumnIndex(stmt, "duration");
                        int iComponents = SQLiteStatementUtil.getColumnIndex(stmt, "components");
                        int iSchool = SQLiteStatementUtil.getColumnIndex(stmt, "school");
                        int iClasses = SQLiteStatementUtil.getColumnIndex(stmt, "classes");
                        int iDescription = SQLiteStatementUtil.getColumnIndex(stmt, "description");
                        int iDamageRollJson = SQLiteStatementUtil.getColumnIndex(stmt, "damageRollJson");
                        int iDamageFilterType = SQLiteStatementUtil.getColumnIndex(stmt, "damageFilterType");
                        int iHasHitRoll = SQLiteStatementUtil.getColumnIndex(stmt, "hasHitRoll");
                        int iImagePath = SQLiteStatementUtil.getColumnIndex(stmt, "imagePath");
                        int iImageUrl = SQLiteStatementUtil.getColumnIndex(stmt, "imageUrl");
                        int iIsHomebrew = SQLiteStatementUtil.getColumnIndex(stmt, "isHomebrew");
                        int iUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = SQLiteStatementUtil.getColumnIndex(stmt, "deletedAt");
                        // As in kind 1, one step reads the single row at most, and a missing row
                        // falls through to return null.
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            String sourceUid = stmt.isNull(iSourceUid) ? null : stmt.getText(iSourceUid);
                            String syncUid = stmt.getText(iSyncUid);
                            String name = stmt.getText(iName);
                            ActionKind type = ActionDaoImpl.parseActionType(stmt.getText(iType));
                            ActionCategory actionType = ActionDaoImpl.parseActionKind(stmt.getText(iActionType));
                            int level = (int) stmt.getLong(iLevel);
                            String range = stmt.isNull(iRange) ? null : stmt.getText(iRange);
                            String damage = stmt.isNull(iDamage) ? null : stmt.getText(iDamage);
                            String duration = stmt.isNull(iDuration) ? null : stmt.getText(iDuration);
                            String components = stmt.isNull(iComponents) ? null : stmt.getText(iComponents);
                            String school = stmt.isNull(iSchool) ? null : stmt.getText(iSchool);
                            String classes = stmt.isNull(iClasses) ? null : stmt.getText(iClasses);
                            String description = stmt.isNull(iDescription) ? null : stmt.getText(iDescription);
                            String damageRollJson = stmt.isNull(iDamageRollJson) ? null : stmt.getText(iDamageRollJson);
                            String damageFilterType = stmt.isNull(iDamageFilterType) ? null : stmt.getText(iDamageFilterType);
                            boolean hasHitRoll = ((int) stmt.getLong(iHasHitRoll)) != 0;
                            String imagePath = stmt.isNull(iImagePath) ? null : stmt.getText(iImagePath);
                            String imageUrl = stmt.isNull(iImageUrl) ? null : stmt.getText(iImageUrl);
                            boolean isHomebrew = ((int) stmt.getLong(iIsHomebrew)) != 0;
                            long updatedAt = stmt.getLong(iUpdatedAt);
                            Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                            // The mapping matches kind 1 field for field, so entities from either
                            // branch have the same shape.
                            return new ActionEntity(id, sourceUid, syncUid, name, type, actionType, level, range, damage, duration, components, school, classes, description, damageRollJson, damageFilterType, hasHitRoll, imagePath, imageUrl, isHomebrew, updatedAt, deletedAt);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                case 3: {
                    // SELECT * FROM actions WHERE syncUid = ? LIMIT 1
                    SQLiteStatement stmt = ((SQLiteConnection) it).prepare("SELECT * FROM actions WHERE syncUid = ? LIMIT 1");
                    try {
                        stmt.bindText(1, key);
                        int iId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
                        int iSourceUid = SQLiteStatementUtil.getColumnIndex(stmt, "sourceUid");
                        int iSyncUid = SQLiteStatementUtil.getColumnIndex(stmt, "syncUid");
                        int iName = SQLiteStatementUtil.getColumnIndex(stmt, "name");
                        int iType = SQLiteStatementUtil.getColumnIndex(stmt, "type");
                        int iActionType = SQLiteStatementUtil.getColumnIndex(stmt, "actionType");
                        int iLevel = SQLiteStatementUtil.getColumnIndex(stmt, "level");
                        int iRange = SQLiteStatementUtil.getColumnIndex(stmt, "range");
                        int iDamage = SQLiteStatementUtil.getColumnIndex(stmt, "damage");
                        int iDuration = SQLiteStatementUtil.getColumnIndex(stmt, "duration");
                        int iComponents = SQLiteStatementUtil.getColumnIndex(stmt, "components");
                        int iSchool = SQLiteStatementUtil.getColumnIndex(stmt, "school");
                        int iClasses = SQLiteStatementUtil.getColumnIndex(stmt, "classes");
                        int iDescription = SQLiteStatementUtil.getColumnIndex(stmt, "description");
                        int iDamageRollJson = SQLiteStatementUtil.getColumnIndex(stmt, "damageRollJson");
                        int iDamageFilterType = SQLiteStatementUtil.getColumnIndex(stmt, "damageFilterType");
                        int iHasHitRoll = SQLiteStatementUtil.getColumnIndex(stmt, "hasHitRoll");
                        int iImagePath = SQLiteStatementUtil.getColumnIndex(stmt, "imagePath");
                        int iImageUrl = SQLiteStatementUtil.getColumnIndex(stmt, "imageUrl");
                        int iIsHomebrew = SQLiteStatementUtil.getColumnIndex(stmt, "isHomebrew");
                        int iUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = SQLiteStatementUtil.getColumnIndex(stmt, "deletedAt");
                        // A missing syncUid gives null here rather than an exception, so callers
                        // must handle the null.
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            String sourceUid = stmt.isNull(iSourceUid) ? null : stmt.getText(iSourceUid);
                            String syncUid = stmt.getText(iSyncUid);
                            String name = stmt.getText(iName);
                            ActionKind type = ActionDaoImpl.parseActionType(stmt.getText(iType));
                            ActionCategory actionType = ActionDaoImpl.parseActionKind(stmt.getText(iActionType));
                            int level = (int) stmt.getLong(iLevel);
                            String range = stmt.isNull(iRange) ? null : stmt.getText(iRange);
                            String damage = stmt.isNull(iDamage) ? null : stmt.getText(iDamage);
                            String duration = stmt.isNull(iDuration) ? null : stmt.getText(iDuration);
                            String components = stmt.isNull(iComponents) ? null : stmt.getText(iComponents);
                            String school = stmt.isNull(iSchool) ? null : stmt.getText(iSchool);
                            String classes = stmt.isNull(iClasses) ? null : stmt.getText(iClasses);
                            String description = stmt.isNull(iDescription) ? null : stmt.getText(iDescription);
                            String damageRollJson = stmt.isNull(iDamageRollJson) ? null : stmt.getText(iDamageRollJson);
                            String damageFilterType = stmt.isNull(iDamageFilterType) ? null : stmt.getText(iDamageFilterType);
                            boolean hasHitRoll = ((int) stmt.getLong(iHasHitRoll)) != 0;
                            String imagePath = stmt.isNull(iImagePath) ? null : stmt.getText(iImagePath);
                            String imageUrl = stmt.isNull(iImageUrl) ? null : stmt.getText(iImageUrl);
                            boolean isHomebrew = ((int) stmt.getLong(iIsHomebrew)) != 0;
                            long updatedAt = stmt.getLong(iUpdatedAt);
                            Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                            return new ActionEntity(id, sourceUid, syncUid, name, type, actionType, level, range, damage, duration, components, school, classes, description, damageRollJson, damageFilterType, hasHitRoll, imagePath, imageUrl, isHomebrew, updatedAt, deletedAt);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                case 4: {
                    // SELECT * FROM characters WHERE syncUid = ? LIMIT 1
                    SQLiteStatement stmt = ((SQLiteConnection) it).prepare("SELECT * FROM characters WHERE syncUid = ? LIMIT 1");
                    try {
                        stmt.bindText(1, key);
                        int iId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
                        int iSyncUid = SQLiteStatementUtil.getColumnIndex(stmt, "syncUid");
                        int iName = SQLiteStatementUtil.getColumnIndex(stmt, "name");
                        // Text columns read without isNull (syncUid, name, className) are treated
                        // as non-null, while subclass, race, subrace, photoPath and gender may be
                        // null.
                        int iClassName = SQLiteStatementUtil.getColumnIndex(stmt, "className");
                        int iSubclass = SQLiteStatementUtil.getColumnIndex(stmt, "subclass");
                        int iLevel = SQLiteStatementUtil.getColumnIndex(stmt, "level");
                        int iRace = SQLiteStatementUtil.getColumnIndex(stmt, "race");
                        int iSubrace = SQLiteStatementUtil.getColumnIndex(stmt, "subrace");
                        int iStr = SQLiteStatementUtil.getColumnIndex(stmt, "str");
                        int iDex = SQLiteStatementUtil.getColumnIndex(stmt, "dex");
                        int iCon = SQLiteStatementUtil.getColumnIndex(stmt, "con");
                        // The intelligence column is named int_ in the table. Its value goes into
                        // the local intStat because int is a reserved word in Java.
                        int iInt = SQLiteStatementUtil.getColumnIndex(stmt, "int_");
                        int iWis = SQLiteStatementUtil.getColumnIndex(stmt, "wis");
                        int iCha = SQLiteStatementUtil.getColumnIndex(stmt, "cha");
                        int iPhotoPath = SQLiteStatementUtil.getColumnIndex(stmt, "photoPath");
                        int iGender = SQLiteStatementUtil.getColumnIndex(stmt, "gender");
                        int iUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = SQLiteStatementUtil.getColumnIndex(stmt, "deletedAt");
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            String syncUid = stmt.getText(iSyncUid);
                            String name = stmt.getText(iName);
                            String className = stmt.getText(iClassName);
                            String subclass = stmt.isNull(iSubclass) ? null : stmt.getText(iSubclass);
                            int level = (int) stmt.getLong(iLevel);
                            String race = stmt.isNull(iRace) ? null : stmt.getText(iRace);
                            String subrace = stmt.isNull(iSubrace) ? null : stmt.getText(iSubrace);
                            // The six ability scores are non-null integers, each narrowed from
                            // long to int like level.
                            int str = (int) stmt.getLong(iStr);
                            int dex = (int) stmt.getLong(iDex);
                            int con = (int) stmt.getLong(iCon);
                            int intStat = (int) stmt.getLong(iInt);
                            int wis = (int) stmt.getLong(iWis);
                            int cha = (int) stmt.getLong(iCha);
                            String photoPath = stmt.isNull(iPhotoPath) ? null : stmt.getText(iPhotoPath);
                            String gender = stmt.isNull(iGender) ? null : stmt.getText(iGender);
                            long updatedAt = stmt.getLong(iUpdatedAt);
                            Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                            // The constructor takes the six scores in the order str, dex, con,
                            // int, wis, cha, which matches the reads above.
                            return new CharacterEntity(id, syncUid, name, className, subclass, level, race, subrace, str, dex, con, intStat, wis, cha, photoPath, gender, updatedAt, deletedAt);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                case 5: {
                    // SELECT * FROM character_contacts WHERE syncUid = ? LIMIT 1
                    SQLiteStatement stmt = ((SQLiteConnection) it).prepare("SELECT * FROM character_contacts WHERE syncUid = ? LIMIT 1");
                    try {
                        stmt.bindText(1, key);
                        int iId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
                        int iSyncUid = SQLiteStatementUtil.getColumnIndex(stmt, "syncUid");
                        int iCharacterId = SQLiteStatementUtil.getColumnIndex(stmt, "characterId");
                        int iName = SQLiteStatementUtil.getColumnIndex(stmt, "name");
                        int iRole = SQLiteStatementUtil.getColumnIndex(stmt, "role");
                        int iNotes = SQLiteStatementUtil.getColumnIndex(stmt, "notes");
                        int iUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = SQLiteStatementUtil.getColumnIndex(stmt, "deletedAt");
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            String syncUid = stmt.getText(iSyncUid);
                            long characterId = stmt.getLong(iCharacterId);
                            String name = stmt.getText(iName);
                            // role and notes are read without isNull, so this mapping assumes
                            // these columns are never NULL.
                            String role = stmt.getText(iRole);
                            String notes = stmt.getText(iNotes);
                            long updatedAt = stmt.getLong(iUpdatedAt);
                            Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                            return new CharacterContactEntity(id, syncUid, characterId, name, role, notes, updatedAt, deletedAt);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                case 6: {
                    // SELECT * FROM character_items WHERE syncUid = ? LIMIT 1
                    SQLiteStatement stmt = ((SQLiteConnection) it).prepare("SELECT * FROM character_items WHERE syncUid = ? LIMIT 1");
                    try {
                        stmt.bindText(1, key);
                        int iId = SQLiteStatementUtil.getColumnIndex(stmt, "id");
                        int iSyncUid = SQLiteStatementUtil.getColumnIndex(stmt, "syncUid");
                        int iCharacterId = SQLiteStatementUtil.getColumnIndex(stmt, "characterId");
                        int iName = SQLiteStatementUtil.getColumnIndex(stmt, "name");
                        int iQuantity = SQLiteStatementUtil.getColumnIndex(stmt, "quantity");
                        int iNotes = SQLiteStatementUtil.getColumnIndex(stmt, "notes");
                        int iUpdatedAt = SQLiteStatementUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = SQLiteStatementUtil.getColumnIndex(stmt, "deletedAt");
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            String syncUid = stmt.getText(iSyncUid);
                            long characterId = stmt.getLong(iCharacterId);
                            String name = stmt.getText(iName);
                            // quantity is narrowed from long to int with no range check, so
                            // negative or zero values pass through as stored.
                            int quantity = (int) stmt.getLong(iQuantity);
                            String notes = stmt.getText(iNotes);
                            long updatedAt = stmt.getLong(iUpdatedAt);
                            Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                            return new CharacterItemEntity(id, syncUid, characterId, name, quantity, notes, updatedAt, deletedAt);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                // Kind 7 delegates to the helper above, which follows the same bind, step and
                // close pattern.
                case 7:
                    return findNoteBySyncUid(it);
                // Any kind outside 0 to 7, including negative values, lands here.
                default: {
                    // Here the argument must be a String, not a connection.
                    String tag = (String) it;
                    // A blank tag yields the longer of tag and key, and a tie goes to the tag. For
                    // key "ab", tag "   " gives "   " and tag "" gives "ab". A non-blank tag is
                    // appended to the key, so key "ab" with tag "x" gives "abx".
                    return StringsKt.isBlank(tag) ? (tag.length() >= key.length() ? tag : key) : key.concat(tag);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only marks the branch as ending the method.
            // The caller receives the original throwable, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are not checked at run time, so this rethrows a checked exception from a
        // method that does not declare it.
        throw (T) thrown;
    }
}
