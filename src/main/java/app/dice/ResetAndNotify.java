/*
 * Function0 that sets state to 0 through a, sets flag to false, then calls onReset with time boxed
 * as a Long.
 */
package app.dice;

public final class ResetAndNotify implements kotlin.jvm.functions.Function0 {
    public final z1.a_2 state;
    public final kotlin.jvm.functions.Function1 onReset;
    public final long time;
    public final y0.s1_2 flag;

    public ResetAndNotify(z1.a_2 state2, kotlin.jvm.functions.Function1 onReset2, long j, y0.s1_2 boolState) {
        this.state = state2;
        this.onReset = onReset2;
        this.time = j;
        this.flag = boolState;
    }

    @Override
    public final Object invoke() {
        // The reset and the flag change both happen before onReset runs.
        this.state.a(0);
        this.flag.setValue(Boolean.FALSE);
        Long valueOf = Long.valueOf(this.time);
        this.onReset.invoke(valueOf);
        return x8.n0_2.a;
    }
}
