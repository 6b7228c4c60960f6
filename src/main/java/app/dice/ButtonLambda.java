/*
 * A composable callback that draws a card by passing its captured title, subtitle, items, enabled
 * and visible flags and click handler to ActionScreenKt2.drawCardContent.
 */
package app.dice;

import java.util.List;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final String subtitle;
    public final List items;
    public final boolean enabled;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onClick;

    public ButtonLambda(String title, String subtitle, List items, boolean enabled, boolean visible, kotlin.jvm.functions.Function0 onClick, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only unboxed. drawCardContent always receives y0.b0_2.t(1), whatever value
        // the caller passed.
        int t = y0.b0_2.t(1);

        ActionScreenKt2.drawCardContent(this.title, this.subtitle, this.items, this.enabled, this.visible, this.onClick, composer, t);
        return x8.n0_2.a;
    }
}
