/*
 * Stores a title, subtitle, description, click callback, optional count, size, modifier and two
 * flag ints so CursorUtil.ActionTitle can be called again with them and a new composer.
 */
package app.ui.actions2;

import app.ui.common.CursorUtil;

public final class ActionTitleLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * count is a boxed Integer that may be null, and it is passed on as is.
     */
    public final Integer count;
    public final float size;
    public final k1.t_2 modifier;
    public final int flags;
    public final int extraFlags;

    public ActionTitleLambda(String title, String subtitle, String description, kotlin.jvm.functions.Function0 onClick, Integer count, float size, k1.t_2 modifier, int flags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
        this.count = count;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Number) changedArg).intValue();
        // Only bit 0 of flags changes before y0.b0_2.t, while extraFlags is passed through
        // untouched.
        int updatedFlags = y0.b0_2.t(this.flags | 1);
        CursorUtil.ActionTitle(this.title, this.subtitle, this.description, this.onClick, this.count, this.size, this.modifier, composer, updatedFlags, this.extraFlags);
        return x8.n0_2.a;
    }
}
