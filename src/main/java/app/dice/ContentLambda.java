/*
 * One lambda class whose variant chooses among four bodies: an action type bar, a text built from
 * a number and "+", a count badge, or a call to v4.j.b with a callback. The Object payload holds
 * the ActionEntity, ColorPalette, modifier or Function1 that the chosen body casts it to, so
 * payload and variant must match or invoke throws ClassCastException. The int field holds flag
 * bits in variant 0 and a plain value in the other variants.
 */
package app.dice;

import com.zaltetec.app.data.model.ActionEntity;
import theme.ColorPalette;
import theme.Spacing;
import v0.d7_2;
import v0.e7_2;
import v0.x6_2;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int level;
    public final int variant;
    public final Object payload;

    public ContentLambda(ActionEntity actionEntity, int i) {
        this.variant = 0;
        this.payload = actionEntity;
        this.level = i;
    }

    /**
     * General form: i3 becomes the variant, i becomes the int field and obj becomes the payload.
     */
    public ContentLambda(Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.level = i;
        this.payload = obj;
    }

    public ContentLambda(int i, ColorPalette colorPalette) {
        this.variant = 1;
        this.level = i;
        this.payload = colorPalette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.level;
        Object obj3 = this.payload;
        switch (i) {
            case 0:
                ActionEntity actionEntity = (ActionEntity) obj3;
                y0.q_2 composer = (y0.q_2) obj;
                ((Integer) obj2).getClass();
                // Here the int field serves as the caller's flags, with the low bit forced on, so
                // 6 becomes 7.
                int changedFlags = y0.b0_2.t(i2 | 1);
                ActionDetailsKt.ActionTypeBar(actionEntity, composer, changedFlags);
                break;
            case 1:
                ColorPalette colorPalette = (ColorPalette) obj3;
                y0.q_2 composer2 = (y0.q_2) obj;
                int iIntValue = (Integer) obj2;
                // The text is composed unless the low two bits are exactly 2: a value of 2 goes to
                // Z, while 0, 1 or 3 compose.
                boolean shouldCompose = (iIntValue & 3) != 2;
                int skipFlag = 1 & iIntValue;
                y0.s_2 composerImpl = (y0.s_2) composer2;
                if (composerImpl.W(skipFlag, shouldCompose)) {
                    y0.x1_2 trace = y0.v_2.a;
                    // h_2.g combines the int field with "+". The text is drawn with the palette's
                    // textColor, padding from Spacing.padding applied through a_2.m, the
                    // typography read from the composer, and font weight z2.k0_2.i.
                    String strWithSign = androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2.g(i2, "+");
                    float paddingSm = Spacing.padding;
                    h3.g_2 horizontalArrangement = h3.h_2.b;
                    k1.t_2 modifierPadding = androidx.compose.foundation.layout.a_2.m(k1.q_2.a, paddingSm, 4);
                    v2.w0_2 typography = ((d7_2) composerImpl.j(e7_2.a)).n;
                    z2.k0_2.b.getClass();
                    z2.k0_2 fontWeight = z2.k0_2.i;
                    x6_2.b(strWithSign, modifierPadding, colorPalette.textColor(), 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, typography, composerImpl, 196656, 0, 65496);
                } else {
                    composerImpl.Z();
                }
                break;
            case 2:
                k1.t_2 modifier = (k1.t_2) obj3;
                y0.q_2 composer3 = (y0.q_2) obj;
                ((Integer) obj2).getClass();
                // In this variant and the default one, the int field is a value passed as the
                // first argument, and the flags argument is always t(1).
                ActionScreenKt2.showCountBadge(i2, y0.b0_2.t(1), modifier, composer3);
                break;
            default:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj3;
                y0.q_2 composer4 = (y0.q_2) obj;
                ((Integer) obj2).getClass();
                v4.j.b(i2, callback, composer4, y0.b0_2.t(1));
                break;
        }
        return x8.n0_2.a;
    }
}
