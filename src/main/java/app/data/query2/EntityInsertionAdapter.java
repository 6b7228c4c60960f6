/*
 * Room's EntityInsertAdapter prepares the SQL from createQuery and then calls bind once per
 * entity, so both methods must agree on table, column order and placeholder count for the same
 * kind. bind casts the untyped entity to the class matching kind and fills positional parameters
 * from 1 upward, turning nullable fields into SQL NULL. Most tables route their id through
 * nullif(?, 0) in the query, so an unsaved entity with id 0 is written with a NULL id.
 */
package app.data.query2;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.zaltetec.app.data.model.CharacterActionEntity;
import com.zaltetec.app.data.model.CharacterContactEntity;
import com.zaltetec.app.data.model.CharacterEntity;
import com.zaltetec.app.data.model.CharacterItemEntity;
import com.zaltetec.app.data.model.CharacterNoteEntity;
import com.zaltetec.app.data.model.FavoriteEntity;
import com.zaltetec.app.data.model.SyncTombstoneEntity;

/**
 * Insert adapter shared by several entity tables; {@code kind} selects the table
 * (0 character actions, 1 characters, 2 notes, 3 contacts, 4 items, 5 favorites, otherwise tombstones).
 */
public final class EntityInsertionAdapter extends EntityInsertAdapter<Object> {
    /**
     * Fixed for the adapter's life; the object passed to bind must be of the class matching this
     * value, or the cast throws ClassCastException.
     */
    public final int kind;

    public EntityInsertionAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // Each branch binds slots in exactly the column order of the matching createQuery string;
        // adding, removing or reordering a column means changing both places together.
        switch (kind) {
            case 0: {
                CharacterActionEntity characterAction = (CharacterActionEntity) entity;
                // 4 Arguments (Matches 4 slots)
                statement.bindLong(1, characterAction.getCharacterId());
                statement.bindLong(2, characterAction.getActionId());
                statement.bindLong(3, characterAction.getUpdatedAt());
                // A null deletedAt is stored as SQL NULL; otherwise the Long is unboxed and bound
                // as an integer.
                Long deletedAt = characterAction.getDeletedAt();
                if (deletedAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, deletedAt);
                }
                break;
            }
            case 1: {
                CharacterEntity character = (CharacterEntity) entity;
                // 18 Arguments
                statement.bindLong(1, character.getId());
                // syncUid is bound without a null check, as are name and className, so these text
                // fields are expected to be non-null.
                statement.bindText(2, character.getSyncUid());
                statement.bindText(3, character.getName());
                statement.bindText(4, character.getClassName());
                // subclass, race, subrace, photoPath and gender are the optional text columns;
                // each is bound as NULL when missing so the slot is never left unset.
                String subclass = character.getSubclass();
                if (subclass == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, subclass);
                }
                statement.bindLong(6, character.getLevel());
                String race = character.getRace();
                if (race == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, race);
                }
                String subrace = character.getSubrace();
                if (subrace == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, subrace);
                }
                // Slots 9 to 14 hold the six ability scores in the same order as the str to cha
                // columns; getInt_ feeds the int_ column.
                statement.bindLong(9, character.getStr());
                statement.bindLong(10, character.getDex());
                statement.bindLong(11, character.getCon());
                statement.bindLong(12, character.getInt_());
                statement.bindLong(13, character.getWis());
                statement.bindLong(14, character.getCha());
                String photoPath = character.getPhotoPath();
                if (photoPath == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, photoPath);
                }
                String gender = character.getGender();
                if (gender == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, gender);
                }
                statement.bindLong(17, character.getUpdatedAt());
                Long deletedAt = character.getDeletedAt();
                if (deletedAt == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, deletedAt);
                }
                break;
            }
            case 2: {
                CharacterNoteEntity note = (CharacterNoteEntity) entity;
                // 7 Arguments
                statement.bindLong(1, note.getId());
                statement.bindText(2, note.getSyncUid());
                statement.bindLong(3, note.getCharacterId());
                statement.bindText(4, note.getTitle());
                statement.bindText(5, note.getText());
                statement.bindLong(6, note.getUpdatedAt());
                Long deletedAt = note.getDeletedAt();
                if (deletedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, deletedAt);
                }
                break;
            }
            case 3: {
                CharacterContactEntity contact = (CharacterContactEntity) entity;
                // 8 Arguments
                statement.bindLong(1, contact.getId());
                statement.bindText(2, contact.getSyncUid());
                statement.bindLong(3, contact.getCharacterId());
                statement.bindText(4, contact.getName());
                statement.bindText(5, contact.getRole());
                statement.bindText(6, contact.getNotes());
                statement.bindLong(7, contact.getUpdatedAt());
                Long deletedAt = contact.getDeletedAt();
                if (deletedAt == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedAt);
                }
                break;
            }
            case 4: {
                CharacterItemEntity item = (CharacterItemEntity) entity;
                // 8 Arguments
                statement.bindLong(1, item.getId());
                statement.bindText(2, item.getSyncUid());
                statement.bindLong(3, item.getCharacterId());
                statement.bindText(4, item.getName());
                // Quantity is the only numeric value field among the item columns; title-like and
                // notes text are bound without null checks.
                statement.bindLong(5, item.getQuantity());
                statement.bindText(6, item.getNotes());
                statement.bindLong(7, item.getUpdatedAt());
                Long deletedAt = item.getDeletedAt();
                if (deletedAt == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedAt);
                }
                break;
            }
            case 5: {
                FavoriteEntity favorite = (FavoriteEntity) entity;
                // 4 Arguments
                statement.bindLong(1, favorite.getId());
                statement.bindLong(2, favorite.getActionId());
                statement.bindLong(3, favorite.getUpdatedAt());
                Long deletedAt = favorite.getDeletedAt();
                if (deletedAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, deletedAt);
                }
                break;
            }
            default: {
                SyncTombstoneEntity tombstone = (SyncTombstoneEntity) entity;
                // 4 Arguments
                statement.bindLong(1, tombstone.getId());
                statement.bindText(2, tombstone.getEntityType());
                statement.bindText(3, tombstone.getEntityUid());
                statement.bindLong(4, tombstone.getDeletedAt());
                break;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            // character_actions has no id column, so nothing goes through nullif; OR IGNORE skips
            // the row on a constraint conflict rather than overwriting it.
            case 0: return "INSERT OR IGNORE INTO `character_actions` (`characterId`,`actionId`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?)";
            // Eighteen placeholders, matching the eighteen binds above; OR REPLACE removes a
            // conflicting row and inserts the new values in its place.
            case 1: return "INSERT OR REPLACE INTO `characters` (`id`,`syncUid`,`name`,`className`,`subclass`,`level`,`race`,`subrace`,`str`,`dex`,`con`,`int_`,`wis`,`cha`,`photoPath`,`gender`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2: return "INSERT OR REPLACE INTO `character_notes` (`id`,`syncUid`,`characterId`,`title`,`text`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 3: return "INSERT OR REPLACE INTO `character_contacts` (`id`,`syncUid`,`characterId`,`name`,`role`,`notes`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 4: return "INSERT OR REPLACE INTO `character_items` (`id`,`syncUid`,`characterId`,`name`,`quantity`,`notes`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 5: return "INSERT OR IGNORE INTO `favorites` (`id`,`actionId`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?)";
            // Reached for every kind other than 0 to 5, so an unknown kind always targets
            // sync_tombstones.
            default: return "INSERT OR REPLACE INTO `sync_tombstones` (`id`,`entityType`,`entityUid`,`deletedAt`) VALUES (nullif(?, 0),?,?,?)";
        }
    }
}
