/*
 * Applies one die choice to the dice roll view model and then calls onDone. Mode 0 adds a die of
 * the given value; any other mode sets the number of sides.
 */
package app.dice;

import kotlin.Unit;
import dice.RollMode;
import kotlin.jvm.functions.Function0;

public final class StepLambda implements Function0 {
    public final Function0 onDone;
    public final DiceRollViewModel viewModel;
    public final int value;
    public final int mode;

    public StepLambda(DiceRollViewModel diceRollViewModel, int i, Function0 action2, int i2) {
        this.mode = i2;
        this.viewModel = diceRollViewModel;
        this.value = i;
        this.onDone = action2;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.addDie(this.value);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                DiceRollViewModel diceRollViewModel = this.viewModel;
                // For example, value 6 sets sides to 6 and resets the mode to NORMAL, while value
                // 20 sets sides to 20 and leaves the mode as it was.
                diceRollViewModel.sides.setIntValue(this.value);
                // Only a d20 keeps its roll mode; other dice fall back to normal
                if (this.value != 20) {
                    diceRollViewModel.setRollMode(RollMode.NORMAL);
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
