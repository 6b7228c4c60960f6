package app.dice;

import java.util.List;

/**
 * Opens or closes the dice panel and keeps the dice terms consistent with the panel.
 */
public final class ExpandStateJob extends d9.SuspendLambda implements l9.Function2 {
    public final DiceRollViewModel state;
    public final boolean expanded;

    public ExpandStateJob(DiceRollViewModel state, boolean expanded, b9.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.expanded = expanded;
    }

    @Override
    public final b9.Continuation<x8.Unit> create(Object obj, b9.Continuation<?> continuation) {
        return new ExpandStateJob(this.state, this.expanded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpandStateJob job = (ExpandStateJob)create((x9.CoroutineScope) obj, (b9.Continuation) obj2);
        x8.Unit unit = x8.Unit.INSTANCE;
        job.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c9.CoroutineSingletons coroutineSingletons = c9.CoroutineSingletons.COROUTINE_SUSPENDED;
        v5.c_2.z(result);

        DiceRollViewModel viewModel = this.state;

        boolean expanded = this.expanded;

        // On first open with no preset and no terms, the panel seeds a single d20: one die, 20
        // sides.
        if (expanded && !(Boolean) viewModel.diceVisible.getValue() && viewModel.getActivePreset() == null && viewModel.getDiceTerms().isEmpty()) {
            List defaultD20 = y8.x_2.c(new dice.DiceGroup(1, 20, null, 4, null));
            viewModel.setDiceTerms(defaultD20);
            viewModel.sides.h(20);
            viewModel.setDieCount(1);
        }

        viewModel.diceVisible.setValue(expanded);

        // On close without a preset, the terms are rebuilt from the current die count and sides.
        // For example, 3 and 6 give one term of 3d6.
        if (!expanded && viewModel.getActivePreset() == null) {
            List list = y8.x_2.c(new dice.DiceGroup(viewModel.dieCount.f(), viewModel.sides.f(), null, 4, null));
            viewModel.setDiceTerms(list);
        }

        // Any shown result is cleared on every toggle.
        viewModel.setRollResult(null);

        return x8.Unit.INSTANCE;
    }
}
