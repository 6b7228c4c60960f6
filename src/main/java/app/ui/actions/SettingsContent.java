/*
 * Draws the small pieces of a settings header, chosen by kind: a bar hosting the title, the title
 * text, a badge, a handle bar, a clear icon and a history icon. Each piece reads its colors from
 * the shared ColorPalette, so one palette drives every variant. Every branch casts the composer
 * and change flags and calls W with them. It emits only when W returns true and otherwise calls Z.
 * Kind 0 creates a kind 1 renderer inside itself with the same palette.
 */
package app.ui.actions;

import r1.n1_2;
import r1.r1_2;

import v0.b7_2;
import v0.c7_2;
import v0.d7_2;
import v0.e7_2;
import v0.p2_2;
import v0.x6_2;

import y0.x1_2;

import app.theme.ColorPalette;

/**
 * Usage(kind):
 *   0 — bar holding the title content (kind 1)
 *   1 — title text
 *   2 — "HB" badge text
 *   3 — small rounded bar
 *   4 — clear icon
 *   other — history icon, built once and cached
 */
public final class SettingsContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ColorPalette state;

    public SettingsContent(final int kind, final ColorPalette state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        // The base modifier is reused by kinds 2 and 4, while kind 3 reads k1.q_2.a itself.
        final k1.q_2 modifier = k1.q_2.a;
        switch (kind) {
            case 0 -> {
                final y0.s_2 composer = (y0.s_2) $composer;
                final int changed = (Integer) $changed;
                // The check passes except when the low two bits of changed equal 2, and every
                // branch repeats the same test.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    final x1_2 key = y0.v_2.a;
                    // Colors come from c7_2.a given r1.y_2.g, and insets from d0.c_2.c(0). Both go
                    // to v0.y_2.b together with the wrapped title content.
                    final b7_2 colors = c7_2.a(r1.y_2.g, composer);
                    final h3.g_2 arrangement = h3.h_2.b;
                    final d0.n0_2 insets = d0.c_2.c(0);
                    // The inner SettingsContent(1, state) is wrapped with key -2117290760, so the
                    // bar shows the kind 1 title drawn with this same palette.
                    v0.y_2.b(g1.d_2.e(-2117290760, new SettingsContent(1, state), composer),
                            null, null, null, 48, insets, colors, composer, 24582, 142);
                } else {
                    composer.Z();
                }
                return x8.n0_2.a;
            }
            case 1 -> {
                final y0.s_2 composer = (y0.s_2) $composer;
                final int changed = (Integer) $changed;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    final x1_2 key = y0.v_2.a;
                    // The style is field g of the d7_2 read through composer.j(e7_2.a). The text
                    // color is state.titleColor(), so the title follows the palette.
                    final v2.w0_2 titleStyle = ((d7_2) composer.j(e7_2.a)).g;
                    x6_2.b("\u041D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0438",
                            null, state.titleColor(), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
                } else {
                    composer.Z();
                }
                return x8.n0_2.a;
            }
            case 2 -> {
                final y0.s_2 composer = (y0.s_2) $composer;
                final int changed = (Integer) $changed;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    final x1_2 key = y0.v_2.a;
                    final h3.g_2 arrangement = h3.h_2.b;
                    // Helper m adds 5 and 1 to the base modifier before the badge text is placed
                    // in it.
                    final k1.t_2 padded = androidx.compose.foundation.layout.a_2.m(modifier, 5, 1);
                    // Field o of the same d7_2 gives the badge style. accentColor gives its color,
                    // which the history icon also uses.
                    final v2.w0_2 badgeStyle = ((d7_2) composer.j(e7_2.a)).o;
                    x6_2.b("HB", padded,
                            state.accentColor(), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0,
                            badgeStyle, composer, 0x36, 0, 65528);
                } else {
                    composer.Z();
                }
                return x8.n0_2.a;
            }
            case 3 -> {
                final y0.s_2 composer = (y0.s_2) $composer;
                final int changed = (Integer) $changed;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    final x1_2 key = y0.v_2.a;
                    final h3.g_2 arrangement = h3.h_2.b;
                    // edge is used twice: as the fourth padding value and as the size argument to
                    // d_2.f. Changing it moves both.
                    final float edge = 4;
                    // Modifiers apply from the innermost call outward. Padding (0, 8, 0, edge)
                    // comes first, then 32, then edge, then l1.t_2.C with k0.f_2.a(2). Last is
                    // androidx.compose.foundation.a_2.b with handleColor at factor 0.4f and
                    // r1.f1_2.a.
                    d0.q_2.a(androidx.compose.foundation.a_2.b(
                            l1.t_2.C(androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.layout.d_2.p(
                                            androidx.compose.foundation.layout.a_2.p(k1.q_2.a, 0.0f, 8, 0.0f, edge, 5),
                                            32),
                                    edge), k0.f_2.a(2)),
                            r1.y_2.b(state.handleColor(), 0.4f), r1.f1_2.a), composer, 0);
                } else {
                    composer.Z();
                }
                return x8.n0_2.a;
            }
            case 4 -> {
                final y0.s_2 composer = (y0.s_2) $composer;
                final int changed = (Integer) $changed;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    final x1_2 key = y0.v_2.a;
                    // The icon is fetched from s0.f_2.a() on each call. It is drawn with size
                    // argument 14, state.iconColor() and the escaped content description string.
                    final x1.d_2 icon = s0.f_2.a();
                    final long iconColor = state.iconColor();
                    final h3.g_2 arrangement = h3.h_2.b;
                    p2_2.b(icon,
                            "\u041E\u0447\u0438\u0441\u0442\u0438\u0442\u044C",
                            androidx.compose.foundation.layout.d_2.l(modifier, 14), iconColor, composer, 0x1b0, 0);
                } else {
                    composer.Z();
                }
                return x8.n0_2.a;
            }
            default -> {
                final y0.s_2 composer = (y0.s_2) $composer;
                final int changed = (Integer) $changed;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    final x1_2 key = y0.v_2.a;
                    // The history icon is cached in the static s0.k_2.a. The path below is built
                    // only on a call that finds it null, and later calls from any SettingsContent
                    // reuse it.
                    x1.d_2 history = s0.k_2.a;
                    if (history == null) {
                        final h3.g_2 arrangement = h3.h_2.b;
                        // The builder gets the name Filled.History and four 24.0f dimensions. The
                        // path coordinates below lie in that 24 by 24 space; the first point, for
                        // example, is 13, 3.
                        final x1.d_2.a_2 builder = new x1.d_2.a_2(
                                "Filled.History", 24.0f, 24.0f,
                                24.0f, 24.0f, 0L, 0, false, 96, null);
                        final int vectorKey = x1.q_2.a;
                        final n1_2 fill = new n1_2(r1.y_2.c, null);
                        final int filledKey = r1_2.c;
                        final x1.e_2 path = new x1.e_2();
                        // Two groups of path commands follow, each ended by b(); the second group
                        // starts at 12, 8.
                        path.i(13.0f, 3.0f);
                        path.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        path.g(1.0f, 12.0f);
                        path.h(3.89f, 3.89f);
                        path.h(0.07f, 0.14f);
                        path.g(9.0f, 12.0f);
                        path.g(6.0f, 12.0f);
                        path.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        path.l(7.0f, 3.13f, 7.0f, 7.0f);
                        path.l(-3.13f, 7.0f, -7.0f, 7.0f);
                        path.d(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        path.h(-1.42f, 1.42f);
                        path.c(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        path.d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        path.l(-4.03f, -9.0f, -9.0f, -9.0f);
                        path.b();
                        path.i(12.0f, 8.0f);
                        path.n(5.0f);
                        path.h(4.28f, 2.54f);
                        path.h(0.72f, -1.21f);
                        path.h(-3.5f, -2.08f);
                        path.g(13.5f, 8.0f);
                        path.g(12.0f, 8.0f);
                        path.b();
                        // The path data is added with the fill built from r1.y_2.c and r1_2.c.
                        // builder.b() then produces the finished icon.
                        x1.d_2.a_2.a(builder, path.a, fill, filledKey);
                        history = builder.b();
                        // Storing the icon here lets every later call skip the whole build and go
                        // straight to drawing.
                        s0.k_2.a = history;
                    }
                    p2_2.b(history,
                            "\u0418\u0441\u0442\u043E\u0440\u0438\u044F \u0431\u0440\u043E\u0441\u043A\u043E\u0432",
                            null, state.accentColor(), composer, 0x30, 4);
                } else {
                    composer.Z();
                }
                return x8.n0_2.a;
            }
        }
    }
}
