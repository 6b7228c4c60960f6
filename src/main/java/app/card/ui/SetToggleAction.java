package app.card.ui;

import java.util.Set;

import app.core.Unit;

import app.collections.SetOperations;

import app.function.Action2;
import app.function.DbCallback;

/**
 * Passes either an updated set to onAdd or the bare value to onRemove.
 */
public final class SetToggleAction implements Action2 {
    public final boolean add;
    public final DbCallback onAdd;
    public final boolean ordered;
    public final Set current;
    public final String value;
    public final DbCallback onRemove;

    public SetToggleAction(final boolean add, final DbCallback onAdd, final boolean ordered,
        final Set current, final String value, final DbCallback onRemove) {
        this.add = add;
        this.onAdd = onAdd;
        this.ordered = ordered;
        this.current = current;
        this.value = value;
        this.onRemove = onRemove;
    }

    @Override
    public Object invoke() {
        if (add) {
            // With add true, ordered chooses between adding value to current and removing it. The
            // set passed on is produced by SetOperations.
            onAdd.invoke(ordered ? SetOperations.plus(current, value) : SetOperations.minus(current, value));
        } else {
            onRemove.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
