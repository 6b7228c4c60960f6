/*
 * Draws one of three icons for a counter control, with index choosing which. Index 0 gives an icon
 * 18 units square whose glyph and tint depend on enabled. Index 1, and any other value, give icons
 * tinted with the palette accent color when enabled and the muted color otherwise. Each branch
 * sets shouldCompose unless the low two bits of the change value equal 2, then calls W with bit 0
 * and that result. It draws when W returns true and calls Z when W returns false.
 */
package app.ui.actions2;

import r1.f1_2;

import theme.ColorPalette;

public final class CounterButtonsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * index only selects the branch in invoke; it is never drawn.
     */
    public final int index;
    public final boolean enabled;
    public final ColorPalette state;

    public CounterButtonsLambda(boolean enabled, ColorPalette palette, int index) {
        this.index = index;
        this.enabled = enabled;
        this.state = palette;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.index;
        kotlin.Unit unit = x8.n0_2.a;
        boolean shouldCompose = false;
        ColorPalette palette = this.state;
        boolean enabled = this.enabled;
        switch (selector) {
            case 0: {
                y0.q_2 composer = (y0.q_2) composerArg;
                // changedArg is cast straight to Integer, so a null throws NullPointerException
                // when unboxed.
                int changed = (Integer) changedArg;
                // For example, changed 2 gives 2 & 3 == 2, so shouldCompose stays false, while
                // changed 3 or 0 sets it to true.
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }

                int forceFlag = changed & 1;
                y0.s_2 event = (y0.s_2) composer;
                if (event.W(forceFlag, shouldCompose)) {
                    y0.x1_2 compositionMarker = y0.v_2.a;
                    // enabled switches both the icon factory (s0.t_2 or t0.d_2) and the tint. The
                    // enabled tint is a fixed color constant; the disabled tint comes from
                    // palette.mutedColor().
                    x1.d_2 icon = enabled ? s0.t_2.a() : t0.d_2.a();
                    long tint = enabled ? f1_2.d(4294956800L) : palette.mutedColor();
                    h3.g_2 arrangement = h3.h_2.b;
                    v0.p2_2.b(icon, "Избранное", androidx.compose.foundation.layout.d_2.l(k1.q_2.a, 18.f), tint, event, 432, 0);
                } else {
                    event.Z();
                }

                return unit;
            }
            case 1: {
                Object composer = composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }

                int forceFlag = changed & 1;
                y0.s_2 event = (y0.s_2) composer;
                if (event.W(forceFlag, shouldCompose)) {
                    y0.x1_2 compositionMarker = y0.v_2.a;
                    // The tint here uses getMutedColor, a different method from the mutedColor
                    // call in branch 0, and size is left to v0.p2_2.b's default, with null passed
                    // for the modifier.
                    v0.p2_2.b(s0.q_2.a(), "Уменьшить", null, enabled ? palette.getAccentColor() : palette.getMutedColor(), event, 48, 4);
                } else {
                    event.Z();
                }

                return unit;
            }
            default: {
                Object composer = composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }

                int forceFlag = changed & 1;
                y0.s_2 event = (y0.s_2) composer;
                if (event.W(forceFlag, shouldCompose)) {
                    y0.x1_2 compositionMarker = y0.v_2.a;
                    v0.p2_2.b(s0.a_2.a(), "Увеличить", null, enabled ? palette.getAccentColor() : palette.getMutedColor(), event, 48, 4);
                } else {
                    event.Z();
                }

                return unit;
            }
        }
    }
}
