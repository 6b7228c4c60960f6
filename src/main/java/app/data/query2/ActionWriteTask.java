package app.data.query2;

import com.zaltetec.app.data.model.ActionEntity;

import app.data.db.Database;
import app.data.db.DbCallback;
import x8.n0_2;

/**
 * Runs one ActionEntity write through one of the owner's three adapters, chosen by kind.
 */
public final class ActionWriteTask implements DbCallback {

    public final int kind;

    public final ActionDaoImpl owner;

    public final ActionEntity entity;

    public ActionWriteTask(ActionDaoImpl owner, ActionEntity entity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override // app.data.db.DbCallback
    public final Object invoke(Object obj) {
        int kind = this.kind;
        n0_2 unit = n0_2.a;
        ActionEntity entity = this.entity;
        ActionDaoImpl owner = this.owner;
        Database database = (Database) obj;
        switch (kind) {
            case 0:
                ActionDaoImpl.Companion.getClass();
                // Kind 0 returns the value from insertReturningId. Kind 1, and every other kind
                // through the default branch, return n0_2.a.
                return owner.entityAdapter.insertReturningId(database, entity);
            case 1:
                ActionDaoImpl.Companion.getClass();
                owner.writeAdapter.write(database, entity);
                return unit;
            default:
                ActionDaoImpl.Companion.getClass();
                owner.statementAdapter.write(database, entity);
                return unit;
        }
    }
}
