/*
 * Wraps one note write as a function of an open SQLiteConnection, using the DAO and note captured
 * at construction. The kind mapping is reversed from the contact and item blocks: 0 updates the
 * note and returns Unit.INSTANCE, while every other kind inserts it and returns the id from
 * insertAndReturnId.
 */
package app.data.query2;

import androidx.sqlite.SQLiteConnection;
import com.zaltetec.app.data.model.CharacterNoteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoteTransactionBlock implements Function1 {
    public final CharacterExtrasDaoImpl dao;
    public final CharacterNoteEntity entity;
    public final int kind;

    public NoteTransactionBlock(CharacterExtrasDaoImpl dao, CharacterNoteEntity entity, int i) {
        this.dao = dao;
        this.entity = entity;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Because 0 means update here but insert in the contact and item blocks, callers must pass
        // the kind this class expects.
        switch (this.kind) {
            case 0: {
                CharacterNoteEntity note = this.entity;
                SQLiteConnection database = (SQLiteConnection) obj;
                CharacterExtrasDaoImpl.Companion companion = CharacterExtrasDaoImpl.Companion;
                this.dao.updateAdapterOfCharacterNoteEntity.handle(database, note);
                return Unit.INSTANCE;
            }
            default: {
                SQLiteConnection db = (SQLiteConnection) obj;
                CharacterExtrasDaoImpl.Companion companion = CharacterExtrasDaoImpl.Companion;
                return this.dao.insertAdapterOfCharacterNoteEntity.insertAndReturnId(db, this.entity);
            }
        }
    }
}
