/*
 * For every kind, calls p1.l_2.a with the stored controller, after casting its argument to a1_2.
 * The cast throws ClassCastException for any other type, and getClass throws NullPointerException
 * for null.
 */
package app.ui.actions2;

import l0.a1_2;

public final class DismissLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final p1.l_2 controller;

    public DismissLambda(p1.l_2 controller, int b) {
        this.kind = b;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object unused) {
        int selector = this.kind;
        ((a1_2) unused).getClass();
        switch (selector) {
            case 0:
                p1.l_2.a(this.controller);
                break;
            default:
                p1.l_2.a(this.controller);
                break;
        }
        return x8.n0_2.a;
    }
}
