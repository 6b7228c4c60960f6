/*
 * Restart lambda that recomposes either RollControls or ValueRow with the arguments captured when
 * it was built. The constructor used sets the mode. The two Object fields change meaning with the
 * mode, so invoke casts them according to it.
 */
package app.dice;

import app.pointer.SelectorScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;

public final class ComposableLambdaB implements Function2 {
    public final Function0 callback;
    public final Object onClick;
    public final boolean flag;
    public final int flags;
    public final int mode;
    public final Object viewModel;

    /**
     * Mode 0: viewModel holds the DiceRollViewModel, and callback and onClick hold the two
     * Function0 handlers passed in that order.
     */
    public ComposableLambdaB(DiceRollViewModel diceRollViewModel, boolean z, Function0 action2, Function0 action22, int i) {
        this.mode = 0;
        this.viewModel = diceRollViewModel;
        this.flag = z;
        this.callback = action2;
        this.onClick = action22;
        this.flags = i;
    }

    /**
     * Mode 1: viewModel holds the label String, onClick holds an Integer, and callback holds the
     * Function0 handler.
     */
    public ComposableLambdaB(String str, boolean z, Integer num, Function0 action2, int i) {
        this.mode = 1;
        this.viewModel = str;
        this.flag = z;
        this.onClick = num;
        this.callback = action2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Both branches forward the stored flags, ORed with 1, through changedFlags.
                int changedFlags = ComposerKt.changedFlags(this.flags | 1);
                ActionScreenKt.RollControls((DiceRollViewModel) this.viewModel, this.flag, this.callback, (Function0) this.onClick, composer, changedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = ComposerKt.changedFlags(this.flags | 1);
                SelectorScreensKt.ValueRow((String) this.viewModel, this.flag, (Integer) this.onClick, this.callback, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
