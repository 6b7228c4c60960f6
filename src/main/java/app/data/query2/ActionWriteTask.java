/*
 * Performs one write of a single action row on the SQLiteConnection passed to invoke, and kind
 * picks the write. Kind 0 inserts through the owner's entityAdapter and returns the new row id.
 * Kind 1 hands the row to updateAdapter, any other kind hands it to statementAdapter, and both
 * return Unit.
 */
package app.data.query2;

import com.zaltetec.app.data.model.ActionEntity;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

public final class ActionWriteTask implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int kind;

    public final ActionDaoImpl owner;

    public final ActionEntity entity;

    public ActionWriteTask(ActionDaoImpl owner, ActionEntity entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionEntity entity = this.entity;
        ActionDaoImpl owner = this.owner;
        // The argument must be a SQLiteConnection; any other type throws ClassCastException before
        // any write starts.
        SQLiteConnection database = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                ActionDaoImpl.Companion.getClass();
                return owner.entityAdapter.insertAndReturnId(database, entity);
            case 1:
                ActionDaoImpl.Companion.getClass();
                owner.updateAdapter.handle(database, entity);
                return unit;
            default:
                ActionDaoImpl.Companion.getClass();
                owner.statementAdapter.handle(database, entity);
                return unit;
        }
    }
}
