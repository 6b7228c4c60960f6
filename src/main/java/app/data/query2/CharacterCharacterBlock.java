/*
 * Wraps one character write as a function that receives an open SQLiteConnection and runs it
 * against the DAO's adapters. The entity and the operation are fixed when the block is built, so
 * the caller only supplies the connection, typically inside a transaction. The kind value picks
 * delete, update or insert, and only the insert returns a value that matters.
 */
package app.data.query2;

import androidx.sqlite.SQLiteConnection;
import com.zaltetec.app.data.model.CharacterEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CharacterCharacterBlock implements Function1 {
    public final CharacterDaoImpl dao;
    public final CharacterEntity entity;
    /**
     * 0 selects delete, 1 selects update, and any other value selects insert; an unexpected number
     * silently becomes an insert.
     */
    public final int kind;

    public CharacterCharacterBlock(CharacterDaoImpl dao, CharacterEntity entity, int i) {
        this.dao = dao;
        this.entity = entity;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CharacterEntity key = this.entity;
        CharacterDaoImpl dao = this.dao;
        // The argument is cast to SQLiteConnection in every branch, so passing anything else
        // throws ClassCastException.
        switch (i) {
            case 0: {
                CharacterEntity entity = key;
                SQLiteConnection db = (SQLiteConnection) obj;
                CharacterDaoImpl.Companion companion = CharacterDaoImpl.Companion;
                dao.deleteAdapterOfCharacterEntity.handle(db, entity);
                // Function1 must return an object, so the delete and update branches return
                // Unit.INSTANCE instead of a result.
                return Unit.INSTANCE;
            }
            case 1: {
                CharacterEntity cd = key;
                SQLiteConnection connection = (SQLiteConnection) obj;
                CharacterDaoImpl.Companion companion = CharacterDaoImpl.Companion;
                dao.updateAdapterOfCharacterEntity.handle(connection, cd);
                return Unit.INSTANCE;
            }
            default: {
                CharacterEntity ce = key;
                SQLiteConnection db = (SQLiteConnection) obj;
                CharacterDaoImpl.Companion companion = CharacterDaoImpl.Companion;
                // This is the only branch whose return value carries data, the row id produced by
                // the insert adapter.
                return dao.insertAdapterOfCharacterEntity.insertAndReturnId(db, ce);
            }
        }
    }
}
