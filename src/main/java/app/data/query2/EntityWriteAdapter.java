/*
 * One EntityDeleteOrUpdateAdapter whose kind picks both the SQL from createQuery and the matching
 * binding in bind. Kinds 0 to 2 delete by key from actions, character_actions and characters. Kind
 * 3 updates characters, 4 updates character_notes, 5 updates character_contacts, and any other
 * value updates character_items. The two switches must stay aligned, because bind assumes the
 * placeholder count and order of the statement that createQuery returns for the same kind. The
 * update kinds bind every column and then repeat the id for the WHERE clause.
 */
package app.data.query2;

import com.zaltetec.app.data.model.ActionEntity;
import com.zaltetec.app.data.model.CharacterActionEntity;
import com.zaltetec.app.data.model.CharacterContactEntity;
import com.zaltetec.app.data.model.CharacterEntity;
import com.zaltetec.app.data.model.CharacterItemEntity;
import com.zaltetec.app.data.model.CharacterNoteEntity;

public final class EntityWriteAdapter extends androidx.room.EntityDeleteOrUpdateAdapter<Object> {

	// Selects the entity type and the delete or update statement this adapter handles.
	public final int kind;

	public EntityWriteAdapter(int kind) {
		super();
		this.kind = kind;
	}

	@Override
	public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
		androidx.sqlite.SQLiteStatement _stmt = statement;
		switch (kind) {
		case 0: {
			// A value of the wrong class for this kind fails with ClassCastException, and the
			// getClass calls reject a null statement or value.
			ActionEntity entity = (ActionEntity) value;
			_stmt.getClass();
			entity.getClass();
			_stmt.bindLong(1, entity.getId());
			return;
		}
		case 1: {
			CharacterActionEntity entity = (CharacterActionEntity) value;
			_stmt.getClass();
			entity.getClass();
			// A character_actions row has no single id and is matched by characterId and then
			// actionId, the order of the two placeholders.
			_stmt.bindLong(1, entity.getCharacterId());
			_stmt.bindLong(2, entity.getActionId());
			return;
		}
		case 2: {
			CharacterEntity entity = (CharacterEntity) value;
			_stmt.getClass();
			entity.getClass();
			_stmt.bindLong(1, entity.getId());
			return;
		}
		case 3: {
			CharacterEntity entity = (CharacterEntity) value;
			_stmt.getClass();
			entity.getClass();
			_stmt.bindLong(1, entity.getId());
			// syncUid, name and className are bound directly, with no null branch.
			_stmt.bindText(2, entity.getSyncUid());
			_stmt.bindText(3, entity.getName());
			_stmt.bindText(4, entity.getClassName());
			java.lang.String _tmpSubclass = entity.getSubclass();
			if (_tmpSubclass == null) {
				_stmt.bindNull(5);
			} else {
				_stmt.bindText(5, _tmpSubclass);
			}
			// Positions 6 onward must follow the SET list exactly; for example, race must stay at
			// 7 and subrace at 8.
			_stmt.bindLong(6, entity.getLevel());
			java.lang.String _tmpRace = entity.getRace();
			if (_tmpRace == null) {
				_stmt.bindNull(7);
			} else {
				_stmt.bindText(7, _tmpRace);
			}
			java.lang.String _tmpSubrace = entity.getSubrace();
			if (_tmpSubrace == null) {
				_stmt.bindNull(8);
			} else {
				_stmt.bindText(8, _tmpSubrace);
			}
			// Ability scores fill positions 9 to 14 in the SET list's order: str, dex, con, int_,
			// wis, cha.
			_stmt.bindLong(9, entity.getStr());
			_stmt.bindLong(10, entity.getDex());
			_stmt.bindLong(11, entity.getCon());
			_stmt.bindLong(12, entity.getInt_());
			_stmt.bindLong(13, entity.getWis());
			_stmt.bindLong(14, entity.getCha());
			java.lang.String _tmpPhotoPath = entity.getPhotoPath();
			if (_tmpPhotoPath == null) {
				_stmt.bindNull(15);
			} else {
				_stmt.bindText(15, _tmpPhotoPath);
			}
			java.lang.String _tmpGender = entity.getGender();
			if (_tmpGender == null) {
				_stmt.bindNull(16);
			} else {
				_stmt.bindText(16, _tmpGender);
			}
			_stmt.bindLong(17, entity.getUpdatedAt());
			Long _tmpDeletedAt = entity.getDeletedAt();
			if (_tmpDeletedAt == null) {
				_stmt.bindNull(18);
			} else {
				_stmt.bindLong(18, _tmpDeletedAt.longValue());
			}
			// Position 19 is the WHERE id, the same value bound at 1.
			_stmt.bindLong(19, entity.getId());
			return;
		}
		case 4: {
			CharacterNoteEntity entity = (CharacterNoteEntity) value;
			_stmt.getClass();
			entity.getClass();
			_stmt.bindLong(1, entity.getId());
			// For notes, syncUid, title and text are bound without null checks.
			_stmt.bindText(2, entity.getSyncUid());
			_stmt.bindLong(3, entity.getCharacterId());
			_stmt.bindText(4, entity.getTitle());
			_stmt.bindText(5, entity.getText());
			_stmt.bindLong(6, entity.getUpdatedAt());
			Long _tmpDeletedAt = entity.getDeletedAt();
			if (_tmpDeletedAt == null) {
				_stmt.bindNull(7);
			} else {
				_stmt.bindLong(7, _tmpDeletedAt.longValue());
			}
			// For notes, the WHERE id is position 8, after the seven SET columns.
			_stmt.bindLong(8, entity.getId());
			return;
		}
		case 5: {
			CharacterContactEntity entity = (CharacterContactEntity) value;
			_stmt.getClass();
			entity.getClass();
			// Contacts bind eight SET columns, and name, role and notes take no null branch.
			_stmt.bindLong(1, entity.getId());
			_stmt.bindText(2, entity.getSyncUid());
			_stmt.bindLong(3, entity.getCharacterId());
			_stmt.bindText(4, entity.getName());
			_stmt.bindText(5, entity.getRole());
			_stmt.bindText(6, entity.getNotes());
			_stmt.bindLong(7, entity.getUpdatedAt());
			Long _tmpDeletedAt = entity.getDeletedAt();
			if (_tmpDeletedAt == null) {
				_stmt.bindNull(8);
			} else {
				_stmt.bindLong(8, _tmpDeletedAt.longValue());
			}
			// For contacts, the WHERE id is position 9.
			_stmt.bindLong(9, entity.getId());
			return;
		}
		// The default branch serves every kind above 5 as well as negative kinds, and assumes a
		// CharacterItemEntity.
		default: {
			CharacterItemEntity entity = (CharacterItemEntity) value;
			_stmt.getClass();
			entity.getClass();
			_stmt.bindLong(1, entity.getId());
			_stmt.bindText(2, entity.getSyncUid());
			_stmt.bindLong(3, entity.getCharacterId());
			_stmt.bindText(4, entity.getName());
			// The quantity is widened to long for binding.
			_stmt.bindLong(5, entity.getQuantity());
			_stmt.bindText(6, entity.getNotes());
			_stmt.bindLong(7, entity.getUpdatedAt());
			Long _tmpDeletedAt = entity.getDeletedAt();
			if (_tmpDeletedAt == null) {
				_stmt.bindNull(8);
			} else {
				_stmt.bindLong(8, _tmpDeletedAt.longValue());
			}
			// For items, the WHERE id is position 9, matching the eight SET columns before it.
			_stmt.bindLong(9, entity.getId());
			return;
		}
		}
	}

	@Override
	public final java.lang.String createQuery() {
		// For example, kind 4 returns eight placeholders, and bind fills 1 to 7 from the note and
		// 8 with its id. Changing a case here needs the same change in bind.
		return switch (kind) {
			case 0 -> "DELETE FROM `actions` WHERE `id` = ?";
			case 1 -> "DELETE FROM `character_actions` WHERE `characterId` = ? AND `actionId` = ?";
			case 2 -> "DELETE FROM `characters` WHERE `id` = ?";
			case 3 -> "UPDATE OR ABORT `characters` SET `id` = ?,`syncUid` = ?,`name` = ?,`className` = ?,`subclass` = ?,`level` = ?,`race` = ?,`subrace` = ?,`str` = ?,`dex` = ?,`con` = ?,`int_` = ?,`wis` = ?,`cha` = ?,`photoPath` = ?,`gender` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
			case 4 -> "UPDATE OR ABORT `character_notes` SET `id` = ?,`syncUid` = ?,`characterId` = ?,`title` = ?,`text` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
			case 5 -> "UPDATE OR ABORT `character_contacts` SET `id` = ?,`syncUid` = ?,`characterId` = ?,`name` = ?,`role` = ?,`notes` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
			default -> "UPDATE OR ABORT `character_items` SET `id` = ?,`syncUid` = ?,`characterId` = ?,`name` = ?,`quantity` = ?,`notes` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
		};
	}
}
