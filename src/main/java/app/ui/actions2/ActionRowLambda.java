/*
 * Calls ActionImageKt.ActionImage again with a stored entity, modifier, title, enabled flag, flags
 * and index, using the composer it is given. The constructor and invoke both switch on kind, but
 * all three branches are identical, so kind 0, 1 or any other value leads to the same call.
 */
package app.ui.actions2;

import com.zaltetec.app.data.model.ActionEntity;

public final class ActionRowLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ActionEntity entity;
    public final k1.t_2 modifier;
    public final String title;
    public final boolean enabled;
    public final int flags;
    /**
     * index goes to ActionImage as its last argument, after the flags.
     */
    public final int index;

    /**
     * The last parameter, named type, is stored as kind. Every other parameter maps one-to-one
     * onto a field.
     */
    public ActionRowLambda(ActionEntity entity, k1.t_2 modifier, String title, boolean enabled, int flags, int index, int type) {
        this.kind = type;
        // Each branch assigns every final field exactly once before returning, as Java requires
        // for final fields on each constructor path.
        switch (this.kind) {
            case 0: {
                i2.m_2 marker = i2.m_2.a;
                this.entity = entity;
                this.modifier = modifier;
                this.title = title;
                this.enabled = enabled;
                this.flags = flags;
                this.index = index;
                return;
            }
            case 1: {
                i2.m_2 marker = i2.m_2.a;
                this.entity = entity;
                this.modifier = modifier;
                this.title = title;
                this.enabled = enabled;
                this.flags = flags;
                this.index = index;
                return;
            }
            default: {
                i2.m_2 marker = i2.m_2.a;
                this.entity = entity;
                this.modifier = modifier;
                this.title = title;
                this.enabled = enabled;
                this.flags = flags;
                this.index = index;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.kind;
        // The same unit value is returned from every branch.
        kotlin.Unit unit = x8.n0_2.a;
        int flags = this.flags;
        switch (selector) {
            case 0: {
                i2.m_2 marker = i2.m_2.a;
                y0.q_2 composer = (y0.q_2) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is forced on before the flags go through y0.b0_2.t. For example, stored
                // flags 6 become 7 before that call.
                int updatedFlags = y0.b0_2.t(flags | 1);
                ActionImageKt.ActionImage(this.entity, this.modifier, this.title, this.enabled, composer, updatedFlags, this.index);
                return unit;
            }
            case 1: {
                i2.m_2 marker = i2.m_2.a;
                y0.q_2 composer = (y0.q_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = y0.b0_2.t(flags | 1);
                ActionImageKt.ActionImage(this.entity, this.modifier, this.title, this.enabled, composer, updatedFlags, this.index);
                return unit;
            }
            default: {
                i2.m_2 marker = i2.m_2.a;
                y0.q_2 composer = (y0.q_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = y0.b0_2.t(flags | 1);
                ActionImageKt.ActionImage(this.entity, this.modifier, this.title, this.enabled, composer, updatedFlags, this.index);
                return unit;
            }
        }
    }
}
