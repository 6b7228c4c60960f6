/*
 * Zero-argument callback that applies one edit, chosen by kind, to a DiceRollViewModel and then
 * calls next. Kinds 0 to 5 always call next. Kinds 6 to 9 change a counter only inside its bounds
 * and call next only when they changed something.
 */
package app.dice;

public final class StateAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 next;
    public final DiceRollViewModel state;
    public final int kind;

    public StateAction(DiceRollViewModel state, kotlin.jvm.functions.Function0 next, int kind) {
        this.kind = kind;
        this.state = state;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both roll and then call next.
        switch (this.kind) {
            case 0:
                this.state.roll();
                this.next.invoke();
                break;
            case 1:
                this.state.roll();
                this.next.invoke();
                break;
            case 2:
                DiceRollViewModel target2 = this.state;
                // Kind 2 resets: terms become y8.k0_2.a, roll mode becomes NORMAL and the result
                // is cleared.
                target2.setDiceTerms(y8.k0_2.a);
                target2.setRollMode(dice.RollMode.NORMAL);
                target2.setRollResult(null);

                this.next.invoke();
                break;
            case 3:
                DiceRollViewModel target3 = this.state;
                // Kinds 3 and 4 pass the stepped modifier, with bounds -50 and 50, to r9.m_2.c and
                // store its result. They clear the roll result and call next even when the stored
                // value did not change.
                int next3 = target3.modifier.getIntValue() - 1;
                int next32 = r9.m_2.c(next3, -50, 50);
                target3.modifier.setIntValue(next32);
                target3.setRollResult(null);

                this.next.invoke();
                break;
            case 4:
                DiceRollViewModel target4 = this.state;
                int next4 = target4.modifier.getIntValue() + 1;
                int next42 = r9.m_2.c(next4, -50, 50);
                target4.modifier.setIntValue(next42);
                target4.setRollResult(null);

                this.next.invoke();
                break;
            case 5:
                DiceRollViewModel state5 = this.state;
                // Kind 5 leaves selection mode and clears pendingSelection and the roll result.
                state5.setSelectionMode(false);
                state5.pendingSelection.setValue(null);
                state5.setRollResult(null);

                this.next.invoke();
                break;
            case 6:
                DiceRollViewModel target6 = this.state;
                // Kind 6 lowers dieCount only while it is above 1: at 1 nothing changes and next
                // is not called.
                if(target6.dieCount.getIntValue() > 1) {
                    target6.setDieCount(target6.dieCount.getIntValue() - 1);
                    this.next.invoke();
                }
                return kotlin.Unit.INSTANCE;

            case 7:
                DiceRollViewModel target7 = this.state;
                // Kind 7 raises dieCount only while it is below 20, so 20 is the cap.
                if(target7.dieCount.getIntValue() < 20) {
                    target7.setDieCount(target7.dieCount.getIntValue() + 1);
                    this.next.invoke();
                }
                return kotlin.Unit.INSTANCE;

            case 8:
                DiceRollViewModel target8 = this.state;
                // Kinds 8 and 9 keep modifier within -50 to 50 directly and, unlike kinds 3 and 4,
                // leave the roll result as it is.
                if(target8.modifier.getIntValue() > -50) {
                    target8.modifier.setIntValue(target8.modifier.getIntValue() - 1);
                    this.next.invoke();
                }
                return kotlin.Unit.INSTANCE;

            default:
                DiceRollViewModel target9 = this.state;
                if(target9.modifier.getIntValue() < 50) {
                    target9.modifier.setIntValue(target9.modifier.getIntValue() + 1);
                    this.next.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
