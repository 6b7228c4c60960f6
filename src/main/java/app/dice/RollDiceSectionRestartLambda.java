/*
 * Stores all arguments of one RollDiceSection call so the composition runtime can repeat that
 * call. invoke casts its first argument to Composer and calls ActionScreenKt.RollDiceSection with
 * the stored values.
 */
package app.dice;

import kotlin.Unit;
import com.zaltetec.app.data.model.ActionEntity;
import dice.DiceExpression;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;
import ui.Modifier;

/**
 * Recomposition entry that calls RollDiceSection again with the captured arguments.
 */
public final class RollDiceSectionRestartLambda implements Function2 {
    public final DiceExpression item;
    public final ActionEntity actionEntity;
    public final Function0 onClick;
    public final boolean selected;
    public final Modifier modifier;
    public final DiceRollViewModel viewModel;
    /**
     * flags and extra are the change and default masks of the restarted call. Both are fixed when
     * the lambda is built.
     */
    public final int flags;
    public final int extra;

    public RollDiceSectionRestartLambda(DiceExpression item, ActionEntity actionEntity, Function0 onClick, boolean selected,
            Modifier modifier, DiceRollViewModel viewModel, int flags, int extra) {
        this.item = item;
        this.actionEntity = actionEntity;
        this.onClick = onClick;
        this.selected = selected;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is unboxed and discarded, so only the stored flags shape the
        // restarted call.
        Composer composer1 = (Composer) composer;
        ((Number) changed).intValue();
        int pa = this.flags;
        // The force bit is added to the stored change flags, while extra passes through unchanged
        // as the default mask.
        int ne = ComposerKt.changedFlags(pa | 1);
        // Each invoke builds a new call from the same fields, so repeated restarts get identical
        // inputs.
        ActionScreenKt.RollDiceSection(this.item, this.actionEntity, this.onClick, this.selected, this.modifier, this.viewModel, composer1, ne, this.extra);
        return Unit.INSTANCE;
    }
}
