/*
 * Removes one die with a given side count from the dice roll view model, then runs a follow-up
 * action. It looks up the first group with matching sides. If one is found, it writes back a new
 * list in which that group either loses one die or disappears, then normalizes the mode and clears
 * the pending roll.
 */
package app.dice;

import kotlin.Unit;
import collections.CollectionUtils2;
import dice.DiceGroup;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;

public final class ReorderLambda implements Function0 {
    /**
     * Runs first, and only in mode 1; afterAction runs in every mode.
     */
    public final Function0 beforeAction;
    public final DiceRollViewModel viewModel;
    public final Function0 afterAction;
    public final int sides;
    public final int mode;

    public ReorderLambda(int i, int i2, Function0 action2, Function0 action22, DiceRollViewModel diceRollViewModel) {
        this.mode = i;
        this.beforeAction = action2;
        this.viewModel = diceRollViewModel;
        this.sides = i2;
        this.afterAction = action22;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList;
        if (this.mode == 1) {
            this.beforeAction.invoke();
        }
        DiceRollViewModel viewModel = this.viewModel;
        int i = this.sides;
        // Linear search for the first group whose sides equal the target; match stays null when no
        // group matches.
        Iterator it = ((Iterable) viewModel.getDice()).iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (((DiceGroup) match).sides == i) {
                break;
            }
        }
        DiceGroup term = (DiceGroup) match;
        // With no match, the dice, mode and pending roll stay as they were, but afterAction still
        // runs.
        if (term != null) {
            // A single die is removed entirely, otherwise its count is decremented
            if (term.count <= 1) {
                // Every group with these sides is filtered out. For example, [d6×1, d8×2] with
                // sides 6 gives [d8×2].
                Iterable iterable = (Iterable) viewModel.getDice();
                arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((DiceGroup) obj).sides != i) {
                        arrayList.add(obj);
                    }
                }
            } else {
                // Builds a new list in which each group with matching sides is replaced via
                // withCount. For example, [d6×3, d8×1] with sides 6 gives [d6×2, d8×1].
                Iterable iterable2 = (Iterable) viewModel.getDice();
                arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    term = (DiceGroup) it2.next();
                    if (term.sides == i) {
                        term = DiceGroup.withCount(term, term.count - 1);
                    }
                    arrayList.add(term);
                }
            }
            // setDice receives a freshly built list, then normalizeMode and setPendingRoll(null)
            // run in that order.
            viewModel.setDice(arrayList);
            viewModel.normalizeMode();
            viewModel.setPendingRoll(null);
        }
        this.afterAction.invoke();
        return Unit.INSTANCE;
    }
}
