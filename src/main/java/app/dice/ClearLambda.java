/*
 * A click callback on a DiceRollViewModel for one die-size value. Kind 0 adds one die of that size
 * with addDie. Any other kind removes every dice group with that many sides, normalizes the mode
 * and clears the pending roll. Both paths run onSuccess first and onFinish last.
 */
package app.dice;

import java.util.ArrayList;

public final class ClearLambda implements kotlin.jvm.functions.Function0 {

    public final int value;
    public final int kind;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final DiceRollViewModel state;

    public ClearLambda(int value, int kind, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFinish, DiceRollViewModel state) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.state = state;
        this.value = value;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.onSuccess.invoke();
                this.state.addDie(this.value);
                this.onFinish.invoke();
                return x8.n0_2.a;
            }
            default: {
                this.onSuccess.invoke();
                DiceRollViewModel c = this.state;
                int i = this.value;

                // Оставляем только кубики с другим числом граней
                ArrayList remaining = new ArrayList();
                // Groups 2d6 and 1d20 with value 6 leave only 1d20; a value that matches no group
                // leaves the same groups in a new list.
                for (Object o : (Iterable) c.getDice()) {
                    if (((dice.DiceGroup) o).sides != i) {
                        remaining.add(o);
                    }
                }
                c.setDice(remaining);

                // After the removal, the mode is normalized for the remaining dice and any pending
                // roll is cleared, both before onFinish runs.
                c.normalizeMode();
                c.setPendingRoll(null);

                this.onFinish.invoke();
                return x8.n0_2.a;
            }
        }
    }
}
