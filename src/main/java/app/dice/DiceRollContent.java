/*
 * Function2 that holds the seven values ActionScreenKt.ActionScreen takes before its y0.q_2 and
 * flags. It makes that call when invoked with the y0.q_2 as its first argument.
 */
package app.dice;

public final class DiceRollContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final long seed;
    public final kotlin.jvm.functions.Function0 onRoll;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function0 onAnimate;
    public final kotlin.jvm.functions.Function1 onFinish;
    public final CardFilterViewModel dieState;

    public DiceRollContent(long j, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action22, kotlin.jvm.functions.Function1 callback2, CardFilterViewModel cardFilterViewModel, int i, int i2) {
        // The last constructor argument becomes kind. Both kinds make the same call with the same
        // fields, so kind does not change the outcome.
        this.kind = i2;
        this.seed = j;
        this.onRoll = action2;
        this.onResult = callback;
        this.onAnimate = action22;
        this.onFinish = callback2;
        this.dieState = cardFilterViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    y0.q_2 composer2 = (y0.q_2) obj;
                    // The flags here come from the constant 1, not from a field or the second
                    // argument.
                    int updateChangedFlags = y0.b0_2.t(1);
                    ActionScreenKt.ActionScreen(this.seed, this.onRoll, this.onResult, this.onAnimate, this.onFinish, this.dieState, composer2, updateChangedFlags);
                    break;
                }
            default:
                {
                    y0.q_2 composer22 = (y0.q_2) obj;
                    int updateChangedFlags2 = y0.b0_2.t(1);
                    ActionScreenKt.ActionScreen(this.seed, this.onRoll, this.onResult, this.onAnimate, this.onFinish, this.dieState, composer22, updateChangedFlags2);
                    break;
                }
        }
        return x8.n0_2.a;
    }
}
