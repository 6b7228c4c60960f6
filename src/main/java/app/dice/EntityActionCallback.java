package app.dice;

import app.functions.Action2;
import app.functions.DbCallback;
import app.lang.Unit;
import com.zaltetec.app.data.model.ActionEntity;

/**
 * Closes the dialog and then reports the chosen entity's id.
 */
public final class EntityActionCallback implements Action2 {
    public final int variant;
    public final ActionEntity entity;
    public final Action2 dismiss;
    public final DbCallback onSelected;

    public EntityActionCallback(Action2 dismiss, DbCallback onSelected, ActionEntity entity, int variant) {
        this.variant = variant;
        this.dismiss = dismiss;
        this.onSelected = onSelected;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        // Both variants act identically.
        switch (this.variant) {
            case 0:
                // dismiss runs first, so the dialog is gone before onSelected reacts.
                this.dismiss.invoke();
                Long id = this.entity.getId();
                // getId may be null, for example for an entity that has not been saved; onSelected
                // must accept that.
                this.onSelected.invoke(id);
                break;
            default:
                this.dismiss.invoke();
                Long id2 = this.entity.getId();
                this.onSelected.invoke(id2);
                break;
        }
        return Unit.INSTANCE;
    }
}
