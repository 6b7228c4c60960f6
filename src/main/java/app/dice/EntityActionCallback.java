/*
 * A no-argument callback for one action entity that calls dismiss, then passes the entity's id to
 * onSelected, and returns Unit.
 */
package app.dice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zaltetec.app.data.model.ActionEntity;

public final class EntityActionCallback implements Function0 {
    public final int variant;
    public final ActionEntity entity;
    public final Function0 dismiss;
    public final Function1 onSelected;

    public EntityActionCallback(Function0 dismiss, Function1 onSelected, ActionEntity entity, int variant) {
        this.variant = variant;
        this.dismiss = dismiss;
        this.onSelected = onSelected;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same two steps, so every variant value behaves alike.
        switch (this.variant) {
            case 0:
                // dismiss runs before onSelected, so the selection callback sees whatever state
                // the dismissal has left.
                this.dismiss.invoke();
                Long id = this.entity.getId();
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
