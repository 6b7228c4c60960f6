/*
 * Binds an ActionEntity to an UPDATE OR ABORT that rewrites all 22 columns of the actions row
 * whose id matches. Positions 1 to 22 follow the same order and null handling as the insert
 * adapter, and position 23 supplies the WHERE id. Room's EntityDeleteOrUpdateAdapter reads the SQL
 * from createQuery and calls bind for each entity.
 */
package app.data.query2;

import com.zaltetec.app.data.model.ActionEntity;

public final class ActionUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter<Object> {

	/**
	 * Supplies the instance that actionKindToString needs for column 6.
	 */
	public final ActionDaoImpl converters;

	public ActionUpdateAdapter(ActionDaoImpl converters) {
		super();
		this.converters = converters;
	}

	@Override
	public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
		androidx.sqlite.SQLiteStatement _stmt = statement;
		// A value that is not an ActionEntity fails this cast with ClassCastException, and the
		// getClass calls below reject a null statement or entity.
		ActionEntity entity = (ActionEntity) value;
		_stmt.getClass();
		entity.getClass();
		// The id is written back into its own column and also bound at 23 for the lookup, so the
		// row keeps its key.
		_stmt.bindLong(1, entity.getId());
		java.lang.String _tmpSourceUid = entity.getSourceUid();
		if (_tmpSourceUid == null) {
			_stmt.bindNull(2);
		} else {
			_stmt.bindText(2, _tmpSourceUid);
		}
		// syncUid and name are bound with bindText directly. Unlike the nullable columns around
		// them, they get no null branch.
		_stmt.bindText(3, entity.getSyncUid());
		_stmt.bindText(4, entity.getName());
		java.lang.String _tmp = ActionDaoImpl.actionTypeToString(entity.getType());
		_stmt.bindText(5, _tmp);
		java.lang.String _tmp_1 = ActionDaoImpl.actionKindToString(converters, entity.getActionType());
		_stmt.bindText(6, _tmp_1);
		// The int level is widened to long, because SQLite integers are bound as 64-bit values.
		_stmt.bindLong(7, (long) entity.getLevel());
		java.lang.String _tmpRange = entity.getRange();
		if (_tmpRange == null) {
			_stmt.bindNull(8);
		} else {
			_stmt.bindText(8, _tmpRange);
		}
		java.lang.String _tmpDamage = entity.getDamage();
		if (_tmpDamage == null) {
			_stmt.bindNull(9);
		} else {
			_stmt.bindText(9, _tmpDamage);
		}
		java.lang.String _tmpDuration = entity.getDuration();
		if (_tmpDuration == null) {
			_stmt.bindNull(10);
		} else {
			_stmt.bindText(10, _tmpDuration);
		}
		java.lang.String _tmpComponents = entity.getComponents();
		if (_tmpComponents == null) {
			_stmt.bindNull(11);
		} else {
			_stmt.bindText(11, _tmpComponents);
		}
		java.lang.String _tmpSchool = entity.getSchool();
		if (_tmpSchool == null) {
			_stmt.bindNull(12);
		} else {
			_stmt.bindText(12, _tmpSchool);
		}
		java.lang.String _tmpClasses = entity.getClasses();
		if (_tmpClasses == null) {
			_stmt.bindNull(13);
		} else {
			_stmt.bindText(13, _tmpClasses);
		}
		java.lang.String _tmpDescription = entity.getDescription();
		if (_tmpDescription == null) {
			_stmt.bindNull(14);
		} else {
			_stmt.bindText(14, _tmpDescription);
		}
		java.lang.String _tmpDamageRollJson = entity.getDamageRollJson();
		if (_tmpDamageRollJson == null) {
			_stmt.bindNull(15);
		} else {
			_stmt.bindText(15, _tmpDamageRollJson);
		}
		java.lang.String _tmpDamageFilterType = entity.getDamageFilterType();
		if (_tmpDamageFilterType == null) {
			_stmt.bindNull(16);
		} else {
			_stmt.bindText(16, _tmpDamageFilterType);
		}
		// True binds 1 and false binds 0, the same encoding isHomebrew uses at 20.
		long _tmp_2 = entity.getHasHitRoll() ? 1L : 0L;
		_stmt.bindLong(17, _tmp_2);
		java.lang.String _tmpImagePath = entity.getImagePath();
		if (_tmpImagePath == null) {
			_stmt.bindNull(18);
		} else {
			_stmt.bindText(18, _tmpImagePath);
		}
		java.lang.String _tmpImageUrl = entity.getImageUrl();
		if (_tmpImageUrl == null) {
			_stmt.bindNull(19);
		} else {
			_stmt.bindText(19, _tmpImageUrl);
		}
		long _tmp_3 = entity.isHomebrew() ? 1L : 0L;
		_stmt.bindLong(20, _tmp_3);
		_stmt.bindLong(21, entity.getUpdatedAt());
		Long _tmpDeletedAt = entity.getDeletedAt();
		if (_tmpDeletedAt == null) {
			_stmt.bindNull(22);
		} else {
			_stmt.bindLong(22, _tmpDeletedAt.longValue());
		}
		// Position 23 is the WHERE id. An entity whose id matches no row changes nothing.
		_stmt.bindLong(23, entity.getId());
	}

	@Override
	public final java.lang.String createQuery() {
		// OR ABORT makes a constraint violation abort this statement and undo its changes instead
		// of replacing rows.
		return "UPDATE OR ABORT `actions` SET `id` = ?,`sourceUid` = ?,`syncUid` = ?,`name` = ?,`type` = ?,`actionType` = ?,`level` = ?,`range` = ?,`damage` = ?,`duration` = ?,`components` = ?,`school` = ?,`classes` = ?,`description` = ?,`damageRollJson` = ?,`damageFilterType` = ?,`hasHitRoll` = ?,`imagePath` = ?,`imageUrl` = ?,`isHomebrew` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
	}

}
