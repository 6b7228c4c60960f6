/*
 * Captures every argument of ActionCardContent so the card can be drawn again. invoke ignores the
 * change value it receives, sets bit 0 of the stored flags, passes the result through y0.b0_2.t,
 * and calls ActionCardContent with the stored arguments and the given composer.
 */
package app.ui.actions2;

import com.zaltetec.app.data.model.ActionEntity;

public final class ActionCardLambda implements kotlin.jvm.functions.Function2 {
    public final ActionEntity entity;
    public final kotlin.jvm.functions.Function0 onClick;
    public final k1.t_2 modifier;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onDrag;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * flags is the changed bit set and extraFlags the defaults bit set from the original call.
     * Apart from bit 0 they are passed back as they were.
     */
    public final int flags;
    public final int extraFlags;

    public ActionCardLambda(ActionEntity entity, kotlin.jvm.functions.Function0 onClick, k1.t_2 modifier, kotlin.jvm.functions.Function0 onLongClick, boolean enabled, kotlin.jvm.functions.Function0 onDrag, kotlin.jvm.functions.Function2 content, int flags, int extraFlags) {
        this.entity = entity;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.onDrag = onDrag;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = y0.b0_2.t(this.flags | 1);
        ActionCardComponents.ActionCardContent(this.entity, this.onClick, this.modifier, this.onLongClick, this.enabled, this.onDrag, this.content, composer, updatedFlags, this.extraFlags);
        return x8.n0_2.a;
    }
}
