/*
 * Wraps a single contact write as a function of an open SQLiteConnection, with the DAO and the
 * contact captured at construction. Kind 0 inserts the contact and returns the id from
 * insertAndReturnId; any other kind updates it through the update adapter and returns
 * Unit.INSTANCE, since Function1 always needs a return value.
 */
package app.data.query2;

import androidx.sqlite.SQLiteConnection;
import com.zaltetec.app.data.model.CharacterContactEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactTransactionBlock implements Function1 {
    public final CharacterExtrasDaoImpl dao;
    public final CharacterContactEntity entity;
    public final int kind;

    public ContactTransactionBlock(CharacterExtrasDaoImpl dao, CharacterContactEntity entity, int i) {
        this.dao = dao;
        this.entity = entity;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CharacterContactEntity cce = this.entity;
        CharacterExtrasDaoImpl dao = this.dao;
        // Only 0 means insert; 1 or any other number falls through to the update branch.
        switch (i) {
            case 0: {
                CharacterExtrasDaoImpl.Companion companion = CharacterExtrasDaoImpl.Companion;
                return dao.insertAdapterOfCharacterContactEntity.insertAndReturnId((SQLiteConnection) obj, cce);
            }
            default: {
                SQLiteConnection db = (SQLiteConnection) obj;
                CharacterExtrasDaoImpl.Companion companion = CharacterExtrasDaoImpl.Companion;
                dao.updateAdapterOfCharacterContactEntity.handle(db, cce);
                return Unit.INSTANCE;
            }
        }
    }
}
