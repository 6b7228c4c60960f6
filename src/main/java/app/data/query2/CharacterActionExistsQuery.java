/*
 * Runs on a SQLite connection and returns a Boolean telling whether a character_actions row links
 * the given character id and action id.
 */
package app.data.query2;

public final class CharacterActionExistsQuery implements kotlin.jvm.functions.Function1<Object, Object> {

	public final long characterId;
	public final long actionId;

	public CharacterActionExistsQuery(long characterId, long actionId) {
		super();
		this.characterId = characterId;
		this.actionId = actionId;
	}

	@Override
	public final Object invoke(Object arg) {
		try {
			androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
			CharacterActionDaoImpl.Companion _companion = CharacterActionDaoImpl.Companion;
			connection.getClass();
			androidx.sqlite.SQLiteStatement _stmt = connection.prepare("\n        SELECT EXISTS(\n            SELECT 1 FROM character_actions \n            WHERE characterId = ? AND actionId = ?\n        )\n        ");
			boolean linked;
			try {
				_stmt.bindLong(1, characterId);
				_stmt.bindLong(2, actionId);
				// An empty result counts as not linked.
				linked = _stmt.step() ? (int) _stmt.getLong(0) != 0 : false;
			} finally {
				// Closing in finally releases the statement even when binding or stepping throws.
				_stmt.close();
			}
			return linked;
		} catch (java.lang.Throwable undeclared) {
			// Any throwable, checked ones included, leaves unchanged through rethrow's unchecked
			// cast.
			throw rethrow(undeclared);
		}
	}

	/**
	 * The generic cast lets a checked exception pass out of invoke without being declared. The
	 * return type exists only so that callers can write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
