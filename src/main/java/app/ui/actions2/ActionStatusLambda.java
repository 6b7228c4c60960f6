/*
 * Holds a kind, a selection flag, a modifier and flags so StatusBadgeContent.StatusBadge can be
 * called again. invoke sets bit 0 of flags, passes the result through y0.b0_2.t, and ignores the
 * change value it receives.
 */
package app.ui.actions2;

public final class ActionStatusLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean isSelected;
    public final k1.t_2 modifier;
    public final int flags;

    public ActionStatusLambda(int kind, boolean isSelected, k1.t_2 modifier, int flags) {
        this.kind = kind;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = y0.b0_2.t(this.flags | 1);
        StatusBadgeContent.StatusBadge(this.kind, this.isSelected, this.modifier, composer, updatedFlags);
        return x8.n0_2.a;
    }
}
