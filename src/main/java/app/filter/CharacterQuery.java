package app.filter;

import com.zaltetec.app.data.db.CursorUtil;
import com.zaltetec.app.data.db.Database;
import com.zaltetec.app.data.db.DbCallback;
import com.zaltetec.app.data.db.DbStatement;
import com.zaltetec.app.data.model.ActionCategory;
import com.zaltetec.app.data.model.ActionEntity;
import com.zaltetec.app.data.model.ActionKind;
import com.zaltetec.app.data.model.CharacterContactEntity;
import com.zaltetec.app.data.model.CharacterEntity;
import com.zaltetec.app.data.model.CharacterItemEntity;
import com.zaltetec.app.data.model.CharacterNoteEntity;

import app.data.query2.ActionDaoImpl;

import com.zaltetec.app.util.StringUtils;

/**
 * One callback type whose behaviour is chosen by kind: 0 filters an ActionEntity by name, 1 to 7
 * look up a single row by key in a Database, and any other kind builds a string from a tag. The
 * argument passed to invoke must match the kind, or the cast throws ClassCastException.
 */
public final class CharacterQuery implements DbCallback {

    public final int kind;
    public final String key;

    /**
     * The dao argument is accepted but not stored; only key and kind affect behaviour.
     */
    public CharacterQuery(String key, ActionDaoImpl dao, int kind) {
        this.kind = kind;
        this.key = key;
    }

    public CharacterQuery(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    /**
     * Reads at most one character_notes row whose syncUid equals key and returns it as a
     * CharacterNoteEntity, or null when none matches.
     */
    private final Object findNoteBySyncUid(Object it) throws Exception {
        // SELECT * FROM character_notes WHERE syncUid = ? LIMIT 1
        DbStatement stmt = ((Database) it).compileStatement("SELECT * FROM character_notes WHERE syncUid = ? LIMIT 1");
        try {
            // Binding key as a parameter rather than concatenating it keeps quotes in the key from
            // changing the SQL.
            stmt.bindString(1, key);
            // Column indexes are resolved by name after compiling, so the reads below do not
            // depend on the table's column order.
            int iId = CursorUtil.getColumnIndex(stmt, "id");
            int iSyncUid = CursorUtil.getColumnIndex(stmt, "syncUid");
            int iCharacterId = CursorUtil.getColumnIndex(stmt, "characterId");
            int iTitle = CursorUtil.getColumnIndex(stmt, "title");
            int iText = CursorUtil.getColumnIndex(stmt, "text");
            int iUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt");
            int iDeletedAt = CursorUtil.getColumnIndex(stmt, "deletedAt");
            if (stmt.step()) {
                long id = stmt.getLong(iId);
                String syncUid = stmt.getString(iSyncUid);
                long characterId = stmt.getLong(iCharacterId);
                String title = stmt.getString(iTitle);
                String text = stmt.getString(iText);
                long updatedAt = stmt.getLong(iUpdatedAt);
                // deletedAt is the only nullable column read here; a null means the note has not
                // been deleted.
                Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                return new CharacterNoteEntity(id, syncUid, characterId, title, text, updatedAt, deletedAt);
            }
            return null;
        } finally {
            // The statement is closed in finally so it is released on both the found and not-found
            // paths and when a read throws.
            stmt.close();
        }
    }

    @Override
    public final Object invoke(Object it) {
        try {
            switch (kind) {
                case 0: {
                    ActionEntity entity = (ActionEntity) it;
                    // A blank key matches every action. Otherwise the match is a substring test on
                    // the name, with the third argument set to true.
                    return !StringUtils.isBlank(key) ? StringUtils.contains(entity.getName(), key, true) : true;
                }
                case 1: {
                    // SELECT * FROM actions WHERE name = ? ORDER BY isHomebrew ASC LIMIT 1
                    DbStatement stmt = ((Database) it).compileStatement("SELECT * FROM actions WHERE name = ? ORDER BY isHomebrew ASC LIMIT 1");
                    try {
                        stmt.bindString(1, key);
                        int iId = CursorUtil.getColumnIndex(stmt, "id");
                        int iSourceUid = CursorUtil.getColumnIndex(stmt, "sourceUid");
                        int iSyncUid = CursorUtil.getColumnIndex(stmt, "syncUid");
                        int iName = CursorUtil.getColumnIndex(stmt, "name");
                        int iType = CursorUtil.getColumnIndex(stmt, "type");
                        int iActionType = CursorUtil.getColumnIndex(stmt, "actionType");
                        int iLevel = CursorUtil.getColumnIndex(stmt, "level");
                        int iRange = CursorUtil.getColumnIndex(stmt, "range");
                        int iDamage = CursorUtil.getColumnIndex(stmt, "damage");
                        int iDuration = CursorUtil.getColumnIndex(stmt, "duration");
                        int iComponents = CursorUtil.getColumnIndex(stmt, "components");
                        int iSchool = CursorUtil.getColumnIndex(stmt, "school");
                        int iClasses = CursorUtil.getColumnIndex(stmt, "classes");
                        int iDescription = CursorUtil.getColumnIndex(stmt, "description");
                        int iDamageRollJson = CursorUtil.getColumnIndex(stmt, "damageRollJson");
                        int iDamageFilterType = CursorUtil.getColumnIndex(stmt, "damageFilterType");
                        int iHasHitRoll = CursorUtil.getColumnIndex(stmt, "hasHitRoll");
                        int iImagePath = CursorUtil.getColumnIndex(stmt, "imagePath");
                        int iImageUrl = CursorUtil.getColumnIndex(stmt, "imageUrl");
                        int iIsHomebrew = CursorUtil.getColumnIndex(stmt, "isHomebrew");
                        int iUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = CursorUtil.getColumnIndex(stmt, "deletedAt");
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            // sourceUid may be null, so it is read with an isNull check. syncUid
                            // and name are read directly because this code treats them as always
                            // present.
                            String sourceUid = stmt.isNull(iSourceUid) ? null : stmt.getString(iSourceUid);
                            String syncUid = stmt.getString(iSyncUid);
                            String name = stmt.getString(iName);
                            // The stored type and actionType strings are turned into enums by the
                            // DAO parsers. Note that the type column is parsed with
                            // parseActionType and the actionType column with parseActionKind.
                            ActionKind type = ActionDaoImpl.parseActionType(stmt.getString(iType));
                            ActionCategory actionType = ActionDaoImpl.parseActionKind(stmt.getString(iActionType));
                            // level is stored as an integer column and narrowed to int. Values
                            // outside the int range would wrap around.
                            int level = (int) stmt.getLong(iLevel);
                            String range = stmt.isNull(iRange) ? null : stmt.getString(iRange);
                            String damage = stmt.isNull(iDamage) ? null : stmt.getString(iDamage);
                            String duration = stmt.isNull(iDuration) ? null : stmt.getString(iDuration);
                            String components = stmt.isNull(iComponents) ? null : stmt.getString(iComponents);
                            String school = stmt.isNull(iSchool) ? null : stmt.getString(iSchool);
                            String classes = stmt.isNull(iClasses) ? null : stmt.getString(iClasses);
                            String description = stmt.isNull(iDescription) ? null : stmt.getString(iDescription);
                            String damageRollJson = stmt.isNull(iDamageRollJson) ? null : stmt.getString(iDamageRollJson);
                            String damageFilterType = stmt.isNull(iDamageFilterType) ? null : stmt.getString(iDamageFilterType);
                            // Booleans are stored as 0 or 1. Any non-zero value reads as true.
                            boolean hasHitRoll = ((int) stmt.getLong(iHasHitRoll)) != 0;
                            String imagePath = stmt.isNull(iImagePath) ? null : stmt.getString(iImagePath);
                            String imageUrl = stmt.isNull(iImageUrl) ? null : stmt.getString(iImageUrl);
                            boolean isHomebrew = ((int) stmt.getLong(iIsHomebrew)) != 0;
                            long updatedAt = stmt.getLong(iUpdatedAt);
                            // A null deletedAt means the row is not soft-deleted. The row is
                            // returned either way, because the query does not filter on deletedAt.
                            Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                            return new ActionEntity(id, sourceUid, syncUid, name, type, actionType, level, range, damage, duration, components, school, classes, description, damageRollJson, damageFilterType, hasHitRoll, imagePath, imageUrl, isHomebrew, updatedAt, deletedAt);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                case 2: {
                    // SELECT * FROM actions WHERE sourceUid = ? LIMIT 1
                    DbStatement stmt = ((Database) it).compileStatement("SELECT * FROM actions WHERE sourceUid = ? LIMIT 1");
                    try {
                        stmt.bindString(1, key);
                        int iId = CursorUtil.getColumnIndex(stmt, "id");
                        int iSourceUid = CursorUtil.getColumnIndex(stmt, "sourceUid");
                        int iSyncUid = CursorUtil.getColumnIndex(stmt, "syncUid");
                        int iName = CursorUtil.getColumnIndex(stmt, "name");
                        int iType = CursorUtil.getColumnIndex(stmt, "type");
                        int iActionType = CursorUtil.getColumnIndex(stmt, "actionType");
                        int iLevel = CursorUtil.getColumnIndex(stmt, "level");
                        int iRange = CursorUtil.getColumnIndex(stmt, "range");
                        int iDamage = CursorUtil.getColumnIndex(stmt, "damage");
                        int iDuration = CursorUtil.getColumnIndex(stmt, "duration");
                        int iComponents = CursorUtil.getColumnIndex(stmt, "components");
                        int iSchool = CursorUtil.getColumnIndex(stmt, "school");
                        int iClasses = CursorUtil.getColumnIndex(stmt, "classes");
                        int iDescription = CursorUtil.getColumnIndex(stmt, "description");
                        int iDamageRollJson = CursorUtil.getColumnIndex(stmt, "damageRollJson");
                        int iDamageFilterType = CursorUtil.getColumnIndex(stmt, "damageFilterType");
                        int iHasHitRoll = CursorUtil.getColumnIndex(stmt, "hasHitRoll");
                        int iImagePath = CursorUtil.getColumnIndex(stmt, "imagePath");
                        int iImageUrl = CursorUtil.getColumnIndex(stmt, "imageUrl");
                        int iIsHomebrew = CursorUtil.getColumnIndex(stmt, "isHomebrew");
                        int iUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = CursorUtil.getColumnIndex(stmt, "deletedAt");
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            String sourceUid = stmt.isNull(iSourceUid) ? null : stmt.getString(iSourceUid);
                            String syncUid = stmt.getString(iSyncUid);
                            String name = stmt.getString(iName);
                            ActionKind type = ActionDaoImpl.parseActionType(stmt.getString(iType));
                            ActionCategory actionType = ActionDaoImpl.parseActionKind(stmt.getString(iActionType));
                            int level = (int) stmt.getLong(iLevel);
                            String range = stmt.isNull(iRange) ? null : stmt.getString(iRange);
                            String damage = stmt.isNull(iDamage) ? null : stmt.getString(iDamage);
                            String duration = stmt.isNull(iDuration) ? null : stmt.getString(iDuration);
                            String components = stmt.isNull(iComponents) ? null : stmt.getString(iComponents);
                            String school = stmt.isNull(iSchool) ? null : stmt.getString(iSchool);
                            String classes = stmt.isNull(iClasses) ? null : stmt.getString(iClasses);
                            String description = stmt.isNull(iDescription) ? null : stmt.getString(iDescription);
                            String damageRollJson = stmt.isNull(iDamageRollJson) ? null : stmt.getString(iDamageRollJson);
                            String damageFilterType = stmt.isNull(iDamageFilterType) ? null : stmt.getString(iDamageFilterType);
                            boolean hasHitRoll = ((int) stmt.getLong(iHasHitRoll)) != 0;
                            String imagePath = stmt.isNull(iImagePath) ? null : stmt.getString(iImagePath);
                            String imageUrl = stmt.isNull(iImageUrl) ? null : stmt.getString(iImageUrl);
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
                case 3: {
                    // SELECT * FROM actions WHERE syncUid = ? LIMIT 1
                    DbStatement stmt = ((Database) it).compileStatement("SELECT * FROM actions WHERE syncUid = ? LIMIT 1");
                    try {
                        stmt.bindString(1, key);
                        int iId = CursorUtil.getColumnIndex(stmt, "id");
                        int iSourceUid = CursorUtil.getColumnIndex(stmt, "sourceUid");
                        int iSyncUid = CursorUtil.getColumnIndex(stmt, "syncUid");
                        int iName = CursorUtil.getColumnIndex(stmt, "name");
                        int iType = CursorUtil.getColumnIndex(stmt, "type");
                        int iActionType = CursorUtil.getColumnIndex(stmt, "actionType");
                        int iLevel = CursorUtil.getColumnIndex(stmt, "level");
                        int iRange = CursorUtil.getColumnIndex(stmt, "range");
                        int iDamage = CursorUtil.getColumnIndex(stmt, "damage");
                        int iDuration = CursorUtil.getColumnIndex(stmt, "duration");
                        int iComponents = CursorUtil.getColumnIndex(stmt, "components");
                        int iSchool = CursorUtil.getColumnIndex(stmt, "school");
                        int iClasses = CursorUtil.getColumnIndex(stmt, "classes");
                        int iDescription = CursorUtil.getColumnIndex(stmt, "description");
                        int iDamageRollJson = CursorUtil.getColumnIndex(stmt, "damageRollJson");
                        int iDamageFilterType = CursorUtil.getColumnIndex(stmt, "damageFilterType");
                        int iHasHitRoll = CursorUtil.getColumnIndex(stmt, "hasHitRoll");
                        int iImagePath = CursorUtil.getColumnIndex(stmt, "imagePath");
                        int iImageUrl = CursorUtil.getColumnIndex(stmt, "imageUrl");
                        int iIsHomebrew = CursorUtil.getColumnIndex(stmt, "isHomebrew");
                        int iUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = CursorUtil.getColumnIndex(stmt, "deletedAt");
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            String sourceUid = stmt.isNull(iSourceUid) ? null : stmt.getString(iSourceUid);
                            String syncUid = stmt.getString(iSyncUid);
                            String name = stmt.getString(iName);
                            ActionKind type = ActionDaoImpl.parseActionType(stmt.getString(iType));
                            ActionCategory actionType = ActionDaoImpl.parseActionKind(stmt.getString(iActionType));
                            int level = (int) stmt.getLong(iLevel);
                            String range = stmt.isNull(iRange) ? null : stmt.getString(iRange);
                            String damage = stmt.isNull(iDamage) ? null : stmt.getString(iDamage);
                            String duration = stmt.isNull(iDuration) ? null : stmt.getString(iDuration);
                            String components = stmt.isNull(iComponents) ? null : stmt.getString(iComponents);
                            String school = stmt.isNull(iSchool) ? null : stmt.getString(iSchool);
                            String classes = stmt.isNull(iClasses) ? null : stmt.getString(iClasses);
                            String description = stmt.isNull(iDescription) ? null : stmt.getString(iDescription);
                            String damageRollJson = stmt.isNull(iDamageRollJson) ? null : stmt.getString(iDamageRollJson);
                            String damageFilterType = stmt.isNull(iDamageFilterType) ? null : stmt.getString(iDamageFilterType);
                            boolean hasHitRoll = ((int) stmt.getLong(iHasHitRoll)) != 0;
                            String imagePath = stmt.isNull(iImagePath) ? null : stmt.getString(iImagePath);
                            String imageUrl = stmt.isNull(iImageUrl) ? null : stmt.getString(iImageUrl);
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
                    DbStatement stmt = ((Database) it).compileStatement("SELECT * FROM characters WHERE syncUid = ? LIMIT 1");
                    try {
                        stmt.bindString(1, key);
                        int iId = CursorUtil.getColumnIndex(stmt, "id");
                        int iSyncUid = CursorUtil.getColumnIndex(stmt, "syncUid");
                        int iName = CursorUtil.getColumnIndex(stmt, "name");
                        int iClassName = CursorUtil.getColumnIndex(stmt, "className");
                        int iSubclass = CursorUtil.getColumnIndex(stmt, "subclass");
                        int iLevel = CursorUtil.getColumnIndex(stmt, "level");
                        int iRace = CursorUtil.getColumnIndex(stmt, "race");
                        int iSubrace = CursorUtil.getColumnIndex(stmt, "subrace");
                        int iStr = CursorUtil.getColumnIndex(stmt, "str");
                        int iDex = CursorUtil.getColumnIndex(stmt, "dex");
                        int iCon = CursorUtil.getColumnIndex(stmt, "con");
                        // The intelligence column is named int_, not int, because int is a
                        // keyword. The code must use that exact name.
                        int iInt = CursorUtil.getColumnIndex(stmt, "int_");
                        int iWis = CursorUtil.getColumnIndex(stmt, "wis");
                        int iCha = CursorUtil.getColumnIndex(stmt, "cha");
                        int iPhotoPath = CursorUtil.getColumnIndex(stmt, "photoPath");
                        int iGender = CursorUtil.getColumnIndex(stmt, "gender");
                        int iUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = CursorUtil.getColumnIndex(stmt, "deletedAt");
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            String syncUid = stmt.getString(iSyncUid);
                            String name = stmt.getString(iName);
                            String className = stmt.getString(iClassName);
                            String subclass = stmt.isNull(iSubclass) ? null : stmt.getString(iSubclass);
                            int level = (int) stmt.getLong(iLevel);
                            String race = stmt.isNull(iRace) ? null : stmt.getString(iRace);
                            String subrace = stmt.isNull(iSubrace) ? null : stmt.getString(iSubrace);
                            int str = (int) stmt.getLong(iStr);
                            int dex = (int) stmt.getLong(iDex);
                            int con = (int) stmt.getLong(iCon);
                            // The six ability scores are passed to the constructor in the order
                            // str, dex, con, int, wis, cha.
                            int intStat = (int) stmt.getLong(iInt);
                            int wis = (int) stmt.getLong(iWis);
                            int cha = (int) stmt.getLong(iCha);
                            String photoPath = stmt.isNull(iPhotoPath) ? null : stmt.getString(iPhotoPath);
                            String gender = stmt.isNull(iGender) ? null : stmt.getString(iGender);
                            long updatedAt = stmt.getLong(iUpdatedAt);
                            Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                            return new CharacterEntity(id, syncUid, name, className, subclass, level, race, subrace, str, dex, con, intStat, wis, cha, photoPath, gender, updatedAt, deletedAt);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                case 5: {
                    // SELECT * FROM character_contacts WHERE syncUid = ? LIMIT 1
                    DbStatement stmt = ((Database) it).compileStatement("SELECT * FROM character_contacts WHERE syncUid = ? LIMIT 1");
                    try {
                        stmt.bindString(1, key);
                        int iId = CursorUtil.getColumnIndex(stmt, "id");
                        int iSyncUid = CursorUtil.getColumnIndex(stmt, "syncUid");
                        int iCharacterId = CursorUtil.getColumnIndex(stmt, "characterId");
                        int iName = CursorUtil.getColumnIndex(stmt, "name");
                        int iRole = CursorUtil.getColumnIndex(stmt, "role");
                        int iNotes = CursorUtil.getColumnIndex(stmt, "notes");
                        int iUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = CursorUtil.getColumnIndex(stmt, "deletedAt");
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            String syncUid = stmt.getString(iSyncUid);
                            long characterId = stmt.getLong(iCharacterId);
                            String name = stmt.getString(iName);
                            String role = stmt.getString(iRole);
                            String notes = stmt.getString(iNotes);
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
                    DbStatement stmt = ((Database) it).compileStatement("SELECT * FROM character_items WHERE syncUid = ? LIMIT 1");
                    try {
                        stmt.bindString(1, key);
                        int iId = CursorUtil.getColumnIndex(stmt, "id");
                        int iSyncUid = CursorUtil.getColumnIndex(stmt, "syncUid");
                        int iCharacterId = CursorUtil.getColumnIndex(stmt, "characterId");
                        int iName = CursorUtil.getColumnIndex(stmt, "name");
                        int iQuantity = CursorUtil.getColumnIndex(stmt, "quantity");
                        int iNotes = CursorUtil.getColumnIndex(stmt, "notes");
                        int iUpdatedAt = CursorUtil.getColumnIndex(stmt, "updatedAt");
                        int iDeletedAt = CursorUtil.getColumnIndex(stmt, "deletedAt");
                        if (stmt.step()) {
                            long id = stmt.getLong(iId);
                            String syncUid = stmt.getString(iSyncUid);
                            long characterId = stmt.getLong(iCharacterId);
                            String name = stmt.getString(iName);
                            int quantity = (int) stmt.getLong(iQuantity);
                            String notes = stmt.getString(iNotes);
                            long updatedAt = stmt.getLong(iUpdatedAt);
                            Long deletedAt = stmt.isNull(iDeletedAt) ? null : stmt.getLong(iDeletedAt);
                            return new CharacterItemEntity(id, syncUid, characterId, name, quantity, notes, updatedAt, deletedAt);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                case 7:
                    // The note lookup lives in its own method, but it follows the same single-row,
                    // null-when-absent contract as the other lookups.
                    return findNoteBySyncUid(it);
                default: {
                    // Fallback for every other kind: the argument is a String tag. A non-blank tag
                    // is appended to key. For a blank tag, the longer of tag and key is returned,
                    // and key wins when key is longer. For example, key "ab" with tag "   "
                    // returns the tag.
                    String tag = (String) it;
                    return StringUtils.isBlank(tag) ? (tag.length() >= key.length() ? tag : key) : key.concat(tag);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // as-is. The method never actually returns.
        throw (T) thrown;
    }
}
