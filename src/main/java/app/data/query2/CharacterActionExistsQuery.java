package app.data.query2;

public final class CharacterActionExistsQuery implements l9.l_2 {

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
			y5.a_2 connection = (y5.a_2) arg;
			CharacterActionDaoImpl.Companion _companion = CharacterActionDaoImpl.Companion;
			connection.getClass();
			// EXISTS always yields a single row of 1 or 0, so the count of links beyond the first
			// does not matter.
			y5.c_2 _stmt = connection.a0("\n        SELECT EXISTS(\n            SELECT 1 FROM character_actions \n            WHERE characterId = ? AND actionId = ?\n        )\n        ");
			boolean linked;
			try {
				_stmt.a(1, characterId);
				_stmt.a(2, actionId);
				// An empty result counts as not linked.
				linked = _stmt.V() ? (int) _stmt.getLong(0) != 0 : false;
			} finally {
				_stmt.close();
			}
			return linked;
		} catch (java.lang.Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Lets a checked exception escape invoke, which does not declare it, by throwing it unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
