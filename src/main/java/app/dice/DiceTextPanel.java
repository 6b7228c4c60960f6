/*
 * Function2 that replays one ActionScreenKt2.TextPanel call with the stored text, flags and click
 * callback, passing the y0.q_2 from its first argument.
 */
package app.dice;

public final class DiceTextPanel implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public DiceTextPanel(String str, boolean z, boolean z2, kotlin.jvm.functions.Function0 action2, int i) {
        this.text = str;
        this.selected = z;
        this.enabled = z2;
        this.onClick = action2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.q_2 composer = (y0.q_2) obj;
        // changed is ORed with 1 before y0.b0_2.t, so 0 becomes 1 and 6 becomes 7.
        ActionScreenKt2.TextPanel(this.text, this.selected, this.enabled, this.onClick, composer, y0.b0_2.t(this.changed | 1));
        return x8.n0_2.a;
    }
}
