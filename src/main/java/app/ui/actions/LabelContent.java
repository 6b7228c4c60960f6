/*
 * Renders one of two label forms when invoked with a composer and change flags, and the
 * constructor used fixes which form. Kind 0 hands both strings to OverlayCard. Kind 1 draws a
 * single line of text.
 */
package app.ui.actions;

import v0.d7_2;
import v0.e7_2;
import v0.x6_2;

import y0.x1_2;

/**
 * Usage(kind):
 *   0 — overlay card for both strings
 *   1 — single-line text showing the subtitle, or the title when there is no subtitle
 */
public final class LabelContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String subtitle;
    public final String title;

    /**
     * The third argument is not stored, so this overload always yields kind 0; the two
     * constructors differ only by their number of parameters.
     */
    public LabelContent(final String subtitle, final String title, final int kind) {
        this.kind = 0;
        this.subtitle = subtitle;
        this.title = title;
    }

    public LabelContent(final String subtitle, final String title) {
        this.kind = 1;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        switch (kind) {
            case 0 -> {
                final y0.q_2 composer = (y0.q_2) $composer;
                GoogleAuthKt.OverlayCard(subtitle, title, composer, y0.b0_2.t(55));
                return x8.n0_2.a;
            }
            default -> {
                final y0.s_2 composer = (y0.s_2) $composer;
                final int changed = (Integer) $changed;
                // Bit 0 of changed goes to W. The second argument is false only when the low two
                // bits equal 2: changed 2 gives false, while 0 or 3 give true.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    final x1_2 key = y0.v_2.a;
                    // A null subtitle falls back to the title. The text style is field n of the
                    // d7_2 read through composer.j(e7_2.a).
                    x6_2.b(subtitle == null ? title : subtitle,
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 1, 0, ((d7_2) composer.j(e7_2.a)).n, composer, 0, 3072, 57342);
                } else {
                    composer.Z();
                }
                return x8.n0_2.a;
            }
        }
    }
}
