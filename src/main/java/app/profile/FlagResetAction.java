/*
 * Click action that clears a boolean state cell and then runs a callback. Both switch branches do
 * the same work, so the kind given at construction never changes the outcome.
 */
package app.profile;

import x8.n0_2;

import y0.s1_2;

public final class FlagResetAction implements kotlin.jvm.functions.Function0 {
    public final int actionKind;
    public final kotlin.jvm.functions.Function0 callback;
    public final s1_2 flagState;

    public FlagResetAction(kotlin.jvm.functions.Function0 callback, s1_2 flagState, int kind) {
        this.actionKind = kind;
        this.callback = callback;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        Boolean bool;
        switch (this.actionKind) {
            case 0:
                bool = Boolean.valueOf(false);
                // The flag is set to false before the callback runs, so a callback that reads
                // flagState already sees false.
                s1_2 state = this.flagState;
                state.setValue(bool);
                this.callback.invoke();
                break;
            default:
                bool = Boolean.valueOf(false);
                s1_2 state2 = this.flagState;
                state2.setValue(bool);
                this.callback.invoke();
                break;
        }
        return n0_2.a;
    }
}
