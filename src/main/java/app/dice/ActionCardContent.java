/*
 * Stores every argument of one ActionDetails call so the call can be replayed later. The
 * constructor captures the entity, id, state flags, seven callbacks and two modifiers, and invoke
 * passes them back in the same order along with the composer it is handed. The variant chosen at
 * construction selects a switch branch in invoke, and each branch makes the same ActionDetails
 * call.
 */
package app.dice;

import com.zaltetec.app.data.model.ActionEntity;

public final class ActionCardContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Long actionId;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function1 onDamage;
    public final kotlin.jvm.functions.Function1 onRange;
    public final kotlin.jvm.functions.Function1 onLevel;
    public final x.p1_2 modifier;
    public final k1.t_2 contentModifier;
    /**
     * Two flag words given at construction; when the call is replayed, only the first has its low
     * bit set.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final ActionEntity entity;
    public final boolean selected;

    /**
     * The order of the last three ints differs from the field order: i becomes changedFlags, i2
     * becomes changedFlags2 and i3 becomes variant.
     */
    public ActionCardContent(ActionEntity actionEntity, Long actionId, boolean enabled, boolean selected, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onDamage, kotlin.jvm.functions.Function1 onRange, kotlin.jvm.functions.Function1 onLevel, x.p1_2 modifier, k1.t_2 contentModifier, int i, int i2, int i3) {
        this.variant = i3;
        this.entity = actionEntity;
        this.actionId = actionId;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDamage = onDamage;
        this.onRange = onRange;
        this.onLevel = onLevel;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        y0.q_2 composer = (y0.q_2) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // changedFlags | 1 forces the lowest bit on before y0.b0_2.t, so 4 becomes 5 and 5
                // stays 5; changedFlags2 goes through t unchanged.
                ActionDetailsKt.ActionDetails(this.entity, this.actionId, this.enabled, this.selected, this.onClick, this.onLongClick, this.onEdit, this.onDelete, this.onDamage, this.onRange, this.onLevel, this.modifier, this.contentModifier, composer, y0.b0_2.t(this.changedFlags | 1), y0.b0_2.t(this.changedFlags2));
                break;
            default:
                ((Integer) obj2).getClass();
                ActionDetailsKt.ActionDetails(this.entity, this.actionId, this.enabled, this.selected, this.onClick, this.onLongClick, this.onEdit, this.onDelete, this.onDamage, this.onRange, this.onLevel, this.modifier, this.contentModifier, composer, y0.b0_2.t(this.changedFlags | 1), y0.b0_2.t(this.changedFlags2));
                break;
        }
        return x8.n0_2.a;
    }
}
