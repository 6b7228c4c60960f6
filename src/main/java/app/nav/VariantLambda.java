/*
 * Wraps one call to NavHostKt.hostVariant so the composition runtime can run it again. It captures
 * a host scope, a destination entry, a style, a shape, four slot functions and flags. All three
 * branches of the $$type switch make the same call with the same arguments, so the type value does
 * not change what invoke does. Each branch returns Unit.
 */
package app.nav;

import app.config.g0_2;
import app.config.j0_2;

import k1.h_2;
import k1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import y0.b0_2;
import y0.q_2;

public final class VariantLambda implements Function2 {
    public final int $$type;
    public final t_2 $style;
    public final g0_2 $owner;
    public final Function1 $slotA;
    public final Function1 $slotB;
    public final Function1 $slotC;
    public final Function1 $slotD;
    public final j0_2 $host;
    public final h_2 $shape;
    public final int $$flags;

    /**
     * $$flags comes before type in the parameter list. Swapping them at a call site compiles,
     * because both are int, but it changes the flags passed on.
     */
    public VariantLambda(j0_2 navHostScope, g0_2 navDestinationEntry,
                         t_2 style, h_2 shape,
                         Function1 slotA, Function1 slotB, Function1 slotC, Function1 slotD,
                         int $$flags, int type) {
        this.$$type = type;
        this.$host = navHostScope;
        this.$owner = navDestinationEntry;
        this.$style = style;
        this.$shape = shape;
        this.$slotA = slotA;
        this.$slotB = slotB;
        this.$slotC = slotC;
        this.$slotD = slotD;
        this.$$flags = $$flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch ($$type) {
            case 0: {
                // The composer must be a q_2, or ClassCastException is thrown. The Integer flags
                // argument is not used beyond a getClass call, which throws NullPointerException
                // if it is null.
                q_2 c = (q_2) composer;
                ((Integer) flags).getClass();
                // Bit 0 is forced on. For example, stored flags 4 become 5 before b0_2.t.
                int ret = b0_2.t($$flags | 1);
                NavHostKt.hostVariant($host, $owner,
                        $style, $shape,
                        $slotA, $slotB, $slotC, $slotD,
                        c, ret);
                break;
            }
            case 1: {
                q_2 c2 = (q_2) composer;
                ((Integer) flags).getClass();
                int ret2 = b0_2.t($$flags | 1);
                NavHostKt.hostVariant($host, $owner,
                        $style, $shape,
                        $slotA, $slotB, $slotC, $slotD,
                        c2, ret2);
                break;
            }
            default: {
                q_2 c3 = (q_2) composer;
                ((Integer) flags).getClass();
                int ret3 = b0_2.t($$flags | 1);
                NavHostKt.hostVariant($host, $owner,
                        $style, $shape,
                        $slotA, $slotB, $slotC, $slotD,
                        c3, ret3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
