/*
 * Captures the arguments of an l1.t_2.h call, so that a Function2 can repeat it with a fresh
 * composer. The label, the amount callback, the modifier, the placeholder, the IME action callback
 * and the stored flags are passed in the same order in which the constructor received them.
 */
package app.ui.actions2;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final kotlin.jvm.functions.Function1 $onAmountChange;
    public final k1.t_2 $this_TextField;
    public final String $placeholder;
    public final kotlin.jvm.functions.Function1 $onImeAction;
    public final int $changed;
    public final int $default;

    public TextFieldLambda(String str, kotlin.jvm.functions.Function1 onAmountChange, k1.t_2 modifier, String str2, kotlin.jvm.functions.Function1 onImeAction, int i, int i2) {
        this.$label = str;
        this.$onAmountChange = onAmountChange;
        this.$this_TextField = modifier;
        this.$placeholder = str2;
        this.$onImeAction = onImeAction;
        this.$changed = i;
        this.$default = i2;
    }

    public final void invoke(y0.q_2 composer, int i) {
        String str = this.$label;
        kotlin.jvm.functions.Function1 onAmountChange = this.$onAmountChange;
        k1.t_2 modifier = this.$this_TextField;
        String str2 = this.$placeholder;
        kotlin.jvm.functions.Function1 onImeAction = this.$onImeAction;
        // Bit 0 is ORed into the stored changed flags before y0.b0_2.t. For example, 0 becomes 1.
        // The invoke int is not used, and $default passes through unchanged.
        int iUpdateChangedFlags = y0.b0_2.t(this.$changed | 1);
        l1.t_2.h(str, onAmountChange, modifier, str2, onImeAction, composer, iUpdateChangedFlags, this.$default);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((y0.q_2) obj, ((Number) obj2).intValue());
        return x8.n0_2.a;
    }
}
