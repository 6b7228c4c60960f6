/*
 * Wraps one call to NavHostKt.hostContent so the composition runtime can run it again later. The
 * constructor captures a scope, a title, a style, a shape, five slot functions and the caller's
 * flags. Each invoke casts the composer to q_2 and passes everything on. The Integer flags
 * argument is not used beyond a getClass call, which throws NullPointerException if it is null.
 */
package app.nav;

import app.config.j0_2;

import k1.h_2;
import k1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import y0.b0_2;
import y0.q_2;

public final class ContentLambda implements Function2 {
    public final int $$flags;
    public final j0_2 $primary;
    /**
     * The constructor takes the slots in A, B, C, D, E order, and invoke passes them to
     * hostContent in that same order, whatever order these fields are declared in.
     */
    public final Function1 $slotD;
    public final Function1 $slotE;
    public final Function1 $slotA;
    public final Function1 $slotB;
    public final Function1 $slotC;
    public final String $title;
    public final t_2 $style;
    public final h_2 $shape;

    public ContentLambda(j0_2 navHostScope, String title, t_2 style, h_2 shape,
                         Function1 slotA, Function1 slotB, Function1 slotC, Function1 slotD,
                         Function1 slotE, int $$flags) {
        this.$primary = navHostScope;
        this.$title = title;
        this.$style = style;
        this.$shape = shape;
        this.$slotA = slotA;
        this.$slotB = slotB;
        this.$slotC = slotC;
        this.$slotD = slotD;
        this.$slotE = slotE;
        this.$$flags = $$flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q_2 c = (q_2) composer;
        ((Integer) flags).getClass();
        // Bit 0 is always forced on before b0_2.t. For example, stored flags 6 become 7, and
        // stored flags 7 stay 7.
        int returnValue = b0_2.t($$flags | 1);
        NavHostKt.hostContent($primary,
                $title,
                $style,
                $shape,
                $slotA,
                $slotB,
                $slotC,
                $slotD,
                $slotE,
                c, returnValue);
        return Unit.INSTANCE;
    }
}
