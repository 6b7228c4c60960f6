/*
 * Holds a race chip's arguments so that each invoke can call RaceChips.RaceChip again with them;
 * the Object overload unboxes the change int and forwards to the typed invoke.
 */
package app.ui.actions2;

/**
 * Recompose lambda for a race chip replaying captured arguments.
 */
public final class RaceChipRestartLambda implements kotlin.jvm.functions.Function2 {
    public final String $race;
    public final k1.t_2 $modifier;
    public final float $size;
    public final boolean $selected;
    /**
     * Set from the constructor's last argument and passed as RaceChip's defaults mask on every
     * replay.
     */
    public final int $$default;

    public RaceChipRestartLambda(String str, k1.t_2 modifier, float f, boolean z, int i, int i2) {
        this.$race = str;
        this.$modifier = modifier;
        this.$size = f;
        this.$selected = z;
        this.$$default = i2;
    }

    public final void invoke(y0.q_2 composer, int i) {
        String str = this.$race;
        k1.t_2 modifier = this.$modifier;
        float f = this.$size;
        boolean z = this.$selected;
        // A fixed flag value of 385 is passed instead of one derived from the captured change
        // flags, which are not kept.
        int iUpdateChangedFlags = y0.b0_2.t(385);
        // The captured defaults mask goes through unchanged, so parameters left at their defaults
        // stay defaulted.
        RaceChips.RaceChip(str, modifier, f, z, composer, iUpdateChangedFlags, this.$$default);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a Number, or the cast throws.
        invoke((y0.q_2) obj, ((Number) obj2).intValue());
        return x8.n0_2.a;
    }
}
