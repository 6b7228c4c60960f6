/*
 * Wraps one inventory item write as a function of an open SQLiteConnection, with the DAO and the
 * item captured when the block is created. Kind 0 inserts the item and returns the id from
 * insertAndReturnId; every other kind updates it through the update adapter and returns
 * Unit.INSTANCE.
 */
package app.data.query2;

import androidx.sqlite.SQLiteConnection;
import com.zaltetec.app.data.model.CharacterItemEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemTransactionBlock implements Function1 {
    public final CharacterExtrasDaoImpl dao;
    public final CharacterItemEntity entity;
    public final int kind;

    public ItemTransactionBlock(CharacterExtrasDaoImpl dao, CharacterItemEntity entity, int i) {
        this.dao = dao;
        this.entity = entity;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CharacterItemEntity item = this.entity;
        CharacterExtrasDaoImpl dao = this.dao;
        // Only 0 selects insert; any other number, including unexpected ones, performs an update.
        switch (i) {
            case 0: {
                CharacterExtrasDaoImpl.Companion companion = CharacterExtrasDaoImpl.Companion;
                return dao.insertAdapterOfCharacterItemEntity.insertAndReturnId((SQLiteConnection) obj, item);
            }
            default: {
                CharacterExtrasDaoImpl.Companion companion = CharacterExtrasDaoImpl.Companion;
                SQLiteConnection db = (SQLiteConnection) obj;
                dao.updateAdapterOfCharacterItemEntity.handle(db, item);
                return Unit.INSTANCE;
            }
        }
    }
}
