/*
 * Function2 that, on each call, builds or reuses a ResetAndNotify for the current state, onReset
 * and time, then hands it to l1.t_2.j together with ListComposables.titleBar.
 */
package app.dice;

public final class ActionEffectContent implements kotlin.jvm.functions.Function2 {
    public final z1.a_2 state;
    public final kotlin.jvm.functions.Function1 onReset;
    public final long time;
    public final y0.s1_2 flag;

    public ActionEffectContent(z1.a_2 state2, kotlin.jvm.functions.Function1 onReset2, long j, y0.s1_2 boolState) {
        this.state = state2;
        this.onReset = onReset2;
        this.time = j;
        this.flag = boolState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.q_2 composer2 = (y0.q_2) obj;
        int intValue = (Integer) obj2;
        y0.s_2 composer22 = (y0.s_2) composer2;
        // For an int argument of 2, bit 0 is 0 and the low two bits equal 2, so W gets 0 and
        // false; when W returns false, Z runs instead of the body.
        if (composer22.W(intValue & 1, (intValue & 3) != 2)) {
            // flag is not among the checked values, so a new flag object alone does not rebuild
            // the callback.
            boolean invalid = composer22.h(this.state) | composer22.f(this.onReset) | composer22.e(this.time);
            Object remembered = composer22.R();
            if (invalid || remembered == y0.p_2.a) {
                ResetAndNotify value = new ResetAndNotify(this.state, this.onReset, this.time, this.flag);
                composer22.q0(value);
                remembered = value;
            }
            l1.t_2.j((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, ListComposables.titleBar, composer22, 805306368, 510);
        } else {
            composer22.Z();
        }
        return x8.n0_2.a;
    }
}
