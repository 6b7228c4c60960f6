package app.ui.actions2;

/**
 * Recompose lambda for a race chip replaying captured arguments.
 */
public final class LabelLambda2 implements kotlin.jvm.functions.Function2 {
    public final String $text;
    public final k1.t_2 $this_DamageItem;
    public final float $alpha;
    public final boolean $enabled;
    public final int $$default;

    public LabelLambda2(String str, k1.t_2 modifier, float f, boolean z, int i, int i2) {
        this.$text = str;
        this.$this_DamageItem = modifier;
        this.$alpha = f;
        this.$enabled = z;
        this.$$default = i2;
    }

    public final void invoke(y0.q_2 composer, int i) {
        String str = this.$text;
        k1.t_2 modifier = this.$this_DamageItem;
        float f = this.$alpha;
        boolean z = this.$enabled;
        // A fixed flag value of 385 is passed instead of one derived from the captured change
        // flags, which are not kept.
        int iUpdateChangedFlags = y0.b0_2.t(385);
        RaceChips.RaceChip(str, modifier, f, z, composer, iUpdateChangedFlags, this.$$default);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((y0.q_2) obj, ((Number) obj2).intValue());
        return x8.n0_2.a;
    }
}
