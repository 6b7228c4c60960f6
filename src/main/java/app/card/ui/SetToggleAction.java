/*
 * Builds the next selection from current and value and reports it: with add set, onAdd gets
 * current plus value when ordered is true and current minus value otherwise; with add clear,
 * onRemove gets only value.
 */
package app.card.ui;

import java.util.Set;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetToggleAction implements Function0 {
    public final boolean add;
    public final Function1 onAdd;
    public final boolean ordered;
    public final Set current;
    public final String value;
    public final Function1 onRemove;

    public SetToggleAction(final boolean add, final Function1 onAdd, final boolean ordered,
        final Set current, final String value, final Function1 onRemove) {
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
            // plus and minus return new sets, leaving current as it was.
            onAdd.invoke(ordered ? SetsKt.plus(current, value) : SetsKt.minus(current, value));
        } else {
            onRemove.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
