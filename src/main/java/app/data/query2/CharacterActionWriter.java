/*
 * Writes one CharacterActionEntity through the DAO on a given SQLite connection. Kind 0 inserts it
 * with linkAdapter, and any other kind hands it to statementAdapter. Both branches return
 * x8.n0_2.a after the write.
 */
package app.data.query2;

import com.zaltetec.app.data.model.CharacterActionEntity;

public final class CharacterActionWriter implements kotlin.jvm.functions.Function1<Object, Object> {

	public final int kind;
	public final CharacterActionDaoImpl database;
	public final CharacterActionEntity entity;

	public CharacterActionWriter(CharacterActionDaoImpl database, CharacterActionEntity entity, int kind) {
		this.kind = kind;
		this.database = database;
		this.entity = entity;
	}

	@Override
	public final Object invoke(Object connection) {
		// Only 0 selects the insert. Every other value, negatives included, takes the default
		// branch.
		switch (kind) {
		case 0: {
			CharacterActionDaoImpl.Companion _companion = CharacterActionDaoImpl.Companion;
			((androidx.sqlite.SQLiteConnection) connection).getClass();
			// A connection that is not a SQLiteConnection fails the cast with ClassCastException,
			// and a null one fails the getClass check first.
			this.database.linkAdapter.insert((androidx.sqlite.SQLiteConnection) connection, this.entity);
			return x8.n0_2.a;
		}
		default: {
			CharacterActionDaoImpl.Companion _companion_1 = CharacterActionDaoImpl.Companion;
			((androidx.sqlite.SQLiteConnection) connection).getClass();
			this.database.statementAdapter.handle((androidx.sqlite.SQLiteConnection) connection, this.entity);
			return x8.n0_2.a;
		}
		}
	}
}
