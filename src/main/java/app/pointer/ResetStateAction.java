/*
 * Resets a selection in three steps: pending becomes null, -1.0 goes to h on state cast to l3_2,
 * and result[0] becomes -1. Both switch branches run the same steps, so variant does not change
 * the outcome.
 */
package app.pointer;

import y0.l3_2;
import y0.p1_2;
import y0.s1_2;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final int[] result;
    public final s1_2 pending;
    public final p1_2 state;

    /**
     * result must have at least one element and state must be an l3_2, or invoke throws.
     */
    public ResetStateAction(int[] result, s1_2 pending, p1_2 state, int variant) {
        this.variant = variant;
        this.result = result;
        this.pending = pending;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.pending.setValue(null);
                ((l3_2) this.state).h(-1.0F);
                this.result[0] = -1;
                break;
            default:
                this.pending.setValue(null);
                ((l3_2) this.state).h(-1.0F);
                this.result[0] = -1;
                break;
        }
        return x8.n0_2.a;
    }
}
