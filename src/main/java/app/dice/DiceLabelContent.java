/*
 * Function2 that shows text through x6_2.b. It uses the theme's horizontal and vertical padding,
 * the text style read from e7_2.a, a fixed font weight and a color picked from the two flags.
 */
package app.dice;

import theme.ColorPalette;
import theme.Spacing;
import v0.d7_2;
import v0.e7_2;
import v0.x6_2;

public final class DiceLabelContent implements kotlin.jvm.functions.Function2 {
    public final boolean highlighted;
    public final boolean emphasized;
    public final ColorPalette colors;
    public final String text;

    public DiceLabelContent(boolean z, boolean z2, ColorPalette colorPalette, String str) {
        this.highlighted = z;
        this.emphasized = z2;
        this.colors = colorPalette;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.q_2 composer2 = (y0.q_2) obj;
        int intValue = (Integer) obj2;
        y0.s_2 composer22 = (y0.s_2) composer2;
        // For an int argument of 2, W gets 0 and false; if W returns false, Z runs and no text is
        // shown.
        if (composer22.W(intValue & 1, (intValue & 3) != 2)) {
            float horizontal = Spacing.horizontalPadding;
            float vertical = Spacing.verticalPadding;
            k1.t_2 modifier = androidx.compose.foundation.layout.a_2.m(k1.q_2.a, horizontal, vertical);
            v2.w0_2 textStyle = ((d7_2) composer22.j(e7_2.a)).m;
            z2.k0_2 fontWeight = z2.k0_2.h;
            // highlighted and emphasized together give primary, highlighted alone gives accent,
            // and any unhighlighted label is muted whatever emphasized holds.
            long color = this.highlighted ? this.emphasized ? this.colors.primary() : this.colors.accent() : this.colors.muted();
            x6_2.b(this.text, modifier, color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer22, 196656, 0, 65496);
        } else {
            composer22.Z();
        }
        return x8.n0_2.a;
    }
}
