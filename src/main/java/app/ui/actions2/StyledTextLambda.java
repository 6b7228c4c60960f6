/*
 * Captures the arguments of a TabLabels.tabLabel call, so that a Function2 can make that call
 * again later with a fresh composer.
 */
package app.ui.actions2;

public final class StyledTextLambda implements kotlin.jvm.functions.Function2 {
    public final String $text;
    public final k1.t_2 $this_StyledText;
    public final float $alpha;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public StyledTextLambda(String str, k1.t_2 modifier, float f, boolean z, int i, int i2) {
        this.$text = str;
        this.$this_StyledText = modifier;
        this.$alpha = f;
        this.$enabled = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    public final void invoke(y0.q_2 composer, int i) {
        String str = this.$text;
        k1.t_2 modifier = this.$this_StyledText;
        float f = this.$alpha;
        boolean z = this.$enabled;
        // Bit 0 is ORed into the stored flags before the y0.b0_2.t call. For example, 6 becomes 7.
        // $$default is passed through unchanged, and the composer's own int i is not used.
        int iUpdateChangedFlags = y0.b0_2.t(this.$$changed | 1);
        TabLabels.tabLabel(str, modifier, f, z, composer, iUpdateChangedFlags, this.$$default);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((y0.q_2) obj, ((Number) obj2).intValue());
        return x8.n0_2.a;
    }
}
