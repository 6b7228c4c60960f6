/*
 * Suspend block that sets diceVisible on a DiceRollViewModel, keeps its dice terms consistent with
 * that choice, then clears the last roll result. It runs straight through without suspending;
 * invoke makes a copy via create and runs that copy.
 */
package app.dice;

import java.util.List;

public final class ExpandStateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiceRollViewModel state;
    public final boolean expanded;

    public ExpandStateJob(DiceRollViewModel state, boolean expanded, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.expanded = expanded;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return new ExpandStateJob(this.state, this.expanded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpandStateJob job = (ExpandStateJob)create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        DiceRollViewModel viewModel = this.state;

        boolean expanded = this.expanded;

        // Opening from hidden with no active preset and no terms seeds one group of 1 die with 20
        // sides. This check reads diceVisible before it is overwritten below, so it fires only on
        // a change from false.
        if (expanded && !(Boolean) viewModel.diceVisible.getValue() && viewModel.getActivePreset() == null && viewModel.getDiceTerms().isEmpty()) {
            List defaultD20 = y8.x_2.c(new dice.DiceGroup(1, 20, ""));
            viewModel.setDiceTerms(defaultD20);
            viewModel.sides.setIntValue(20);
            viewModel.setDieCount(1);
        }

        viewModel.diceVisible.setValue(expanded);

        // Closing with no preset rebuilds the terms from the current counters; dieCount 3 and
        // sides 6 give DiceGroup(3, 6, "").
        if (!expanded && viewModel.getActivePreset() == null) {
            List list = y8.x_2.c(new dice.DiceGroup(viewModel.dieCount.getIntValue(), viewModel.sides.getIntValue(), ""));
            viewModel.setDiceTerms(list);
        }

        viewModel.setRollResult(null);

        return kotlin.Unit.INSTANCE;
    }
}
