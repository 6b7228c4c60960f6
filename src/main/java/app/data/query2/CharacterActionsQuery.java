/*
 * Two unrelated jobs share one Function1, chosen by kind. Kind 0 runs against a SQLite connection
 * and returns the character's linked actions of one ActionKind as a list of ActionEntity, sorted
 * by level and then by name. Kind 1 takes an Integer index and passes the route built from the
 * character id and that index to h5.x_2.a with the stored h5.j0_2. The constructors fix kind and
 * payload, and invoke casts both its argument and payload according to kind.
 */
package app.data.query2;

import com.zaltetec.app.data.model.ActionEntity;

import app.nav2.TabRoute;

import java.util.ArrayList;

public final class CharacterActionsQuery implements kotlin.jvm.functions.Function1<Object, Object> {

	// 0: loads a character's actions of one type; 1: opens the library route for a character.
	public final int kind;
	public final long characterId;
	/**
	 * Holds the ActionKind for kind 0 and the h5.j0_2 for kind 1. A mismatch between kind and
	 * payload fails as a ClassCastException in invoke.
	 */
	public final Object payload;

	public CharacterActionsQuery(h5.j0_2 controller, long characterId) {
		this.kind = 1;
		this.payload = controller;
		this.characterId = characterId;
	}

	public CharacterActionsQuery(long characterId, CharacterActionDaoImpl dao, com.zaltetec.app.data.model.ActionKind type) {
		super();
		this.kind = 0;
		this.characterId = characterId;
		this.payload = type;
	}

	@Override
	public final Object invoke(Object arg) {
		try {
			switch (kind) {
			case 0: {
				com.zaltetec.app.data.model.ActionKind type = (com.zaltetec.app.data.model.ActionKind) payload;
				androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
				CharacterActionDaoImpl.Companion _companion = CharacterActionDaoImpl.Companion;
				connection.getClass();
				// The inner join keeps only actions that have a character_actions row for this
				// character. An action linked twice would appear twice.
				androidx.sqlite.SQLiteStatement _stmt = connection.prepare("\n        SELECT a.* FROM actions a \n        INNER JOIN character_actions ca ON a.id = ca.actionId \n        WHERE ca.characterId = ? AND a.type = ?\n        ORDER BY a.level ASC, a.name ASC\n        ");
				ArrayList<ActionEntity> result;
				try {
					_stmt.bindLong(1, characterId);
					java.lang.String _typeName;
					// Each of the three constants is bound as its name. Any other value throws
					// NoWhenBranchMatchedException, and a null type throws NullPointerException at
					// the switch.
					switch (type) {
					case SPELL:
						_typeName = "SPELL";
						break;
					case ATTACK:
						_typeName = "ATTACK";
						break;
					case ABILITY:
						_typeName = "ABILITY";
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
					}
					_stmt.bindText(2, _typeName);
					// Column positions are resolved by name once, before stepping, and the same
					// indexes are reused for every row in the loop.
					int _indexOfId = k9.a_2.J(_stmt, "id");
					int _indexOfSourceUid = k9.a_2.J(_stmt, "sourceUid");
					int _indexOfSyncUid = k9.a_2.J(_stmt, "syncUid");
					int _indexOfName = k9.a_2.J(_stmt, "name");
					int _indexOfType = k9.a_2.J(_stmt, "type");
					int _indexOfActionType = k9.a_2.J(_stmt, "actionType");
					int _indexOfLevel = k9.a_2.J(_stmt, "level");
					int _indexOfRange = k9.a_2.J(_stmt, "range");
					int _indexOfDamage = k9.a_2.J(_stmt, "damage");
					int _indexOfDuration = k9.a_2.J(_stmt, "duration");
					int _indexOfComponents = k9.a_2.J(_stmt, "components");
					int _indexOfSchool = k9.a_2.J(_stmt, "school");
					int _indexOfClasses = k9.a_2.J(_stmt, "classes");
					int _indexOfDescription = k9.a_2.J(_stmt, "description");
					int _indexOfDamageRollJson = k9.a_2.J(_stmt, "damageRollJson");
					int _indexOfDamageFilterType = k9.a_2.J(_stmt, "damageFilterType");
					int _indexOfHasHitRoll = k9.a_2.J(_stmt, "hasHitRoll");
					int _indexOfImagePath = k9.a_2.J(_stmt, "imagePath");
					int _indexOfImageUrl = k9.a_2.J(_stmt, "imageUrl");
					int _indexOfIsHomebrew = k9.a_2.J(_stmt, "isHomebrew");
					int _indexOfUpdatedAt = k9.a_2.J(_stmt, "updatedAt");
					int _indexOfDeletedAt = k9.a_2.J(_stmt, "deletedAt");
					result = new ArrayList<>();
					// Each step yields one row. When nothing matches, the result is an empty list,
					// not null.
					while (_stmt.step()) {
						long _tmpId = _stmt.getLong(_indexOfId);
						// Nullable columns are checked with isNull before reading. syncUid and
						// name are read without that check.
						java.lang.String _tmpSourceUid = _stmt.isNull(_indexOfSourceUid) ? null : _stmt.getText(_indexOfSourceUid);
						java.lang.String _tmpSyncUid = _stmt.getText(_indexOfSyncUid);
						java.lang.String _tmpName = _stmt.getText(_indexOfName);
						// The stored text for type and actionType is turned back into the two
						// enums by the DAO's parse helpers.
						com.zaltetec.app.data.model.ActionKind _tmpType = CharacterActionDaoImpl.parseActionType(_stmt.getText(_indexOfType));
						com.zaltetec.app.data.model.ActionCategory _tmpActionType = CharacterActionDaoImpl.parseActionKind(_stmt.getText(_indexOfActionType));
						int _tmpLevel = (int) _stmt.getLong(_indexOfLevel);
						java.lang.String _tmpRange = _stmt.isNull(_indexOfRange) ? null : _stmt.getText(_indexOfRange);
						java.lang.String _tmpDamage = _stmt.isNull(_indexOfDamage) ? null : _stmt.getText(_indexOfDamage);
						java.lang.String _tmpDuration = _stmt.isNull(_indexOfDuration) ? null : _stmt.getText(_indexOfDuration);
						java.lang.String _tmpComponents = _stmt.isNull(_indexOfComponents) ? null : _stmt.getText(_indexOfComponents);
						java.lang.String _tmpSchool = _stmt.isNull(_indexOfSchool) ? null : _stmt.getText(_indexOfSchool);
						java.lang.String _tmpClasses = _stmt.isNull(_indexOfClasses) ? null : _stmt.getText(_indexOfClasses);
						java.lang.String _tmpDescription = _stmt.isNull(_indexOfDescription) ? null : _stmt.getText(_indexOfDescription);
						java.lang.String _tmpDamageRollJson = _stmt.isNull(_indexOfDamageRollJson) ? null : _stmt.getText(_indexOfDamageRollJson);
						java.lang.String _tmpDamageFilterType = _stmt.isNull(_indexOfDamageFilterType) ? null : _stmt.getText(_indexOfDamageFilterType);
						// Integer 0 reads as false and any other value reads as true, mirroring
						// how the adapters store booleans.
						boolean _tmpHasHitRoll = (int) _stmt.getLong(_indexOfHasHitRoll) != 0;
						java.lang.String _tmpImagePath = _stmt.isNull(_indexOfImagePath) ? null : _stmt.getText(_indexOfImagePath);
						java.lang.String _tmpImageUrl = _stmt.isNull(_indexOfImageUrl) ? null : _stmt.getText(_indexOfImageUrl);
						boolean _tmpIsHomebrew = (int) _stmt.getLong(_indexOfIsHomebrew) != 0;
						long _tmpUpdatedAt = _stmt.getLong(_indexOfUpdatedAt);
						// deletedAt stays null for a NULL column; otherwise it is boxed into a
						// Long.
						Long _tmpDeletedAt = null;
						if (!_stmt.isNull(_indexOfDeletedAt)) {
							_tmpDeletedAt = _stmt.getLong(_indexOfDeletedAt);
						}
						result.add(new ActionEntity(_tmpId, _tmpSourceUid, _tmpSyncUid, _tmpName, _tmpType, _tmpActionType,
								_tmpLevel, _tmpRange, _tmpDamage, _tmpDuration, _tmpComponents, _tmpSchool, _tmpClasses,
								_tmpDescription, _tmpDamageRollJson, _tmpDamageFilterType, _tmpHasHitRoll, _tmpImagePath,
								_tmpImageUrl, _tmpIsHomebrew, _tmpUpdatedAt, _tmpDeletedAt));
					}
				} finally {
					// The statement is closed even if a row fails to convert, so a partial read
					// does not leave it open.
					_stmt.close();
				}
				return result;
			}
			default: {
				h5.j0_2 controller = (h5.j0_2) payload;
				// The Integer argument becomes the last route segment. For example, characterId 7
				// and index 2 give "library_add/7/2".
				int index = (Integer) arg;
				TabRoute.INSTANCE.getClass();
				h5.x_2.a(controller, "library_add/" + characterId + "/" + index);
				return x8.n0_2.a;
			}
			}
		} catch (java.lang.Throwable undeclared) {
			// Checked and unchecked throwables alike are rethrown unchanged.
			throw rethrow(undeclared);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
