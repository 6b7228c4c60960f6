/*
 * Re-invokes one of two composables with arguments captured at construction, as a restart lambda
 * that takes a composer and a changed int. The constructor picks the mode, and the mode fixes both
 * the target composable and how the Object-typed fields are cast in invoke.
 */
package app.dice;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.pointer.SelectorScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerKt;

public final class ComposableLambda implements Function2 {
    public final Object target;
    public final Object callback;
    public final boolean flag;
    public final int flags;
    public final int mode;

    /**
     * Mode 1: target holds the Function1 callback, and callback holds the LayoutWeightElement.
     */
    public ComposableLambda(int i, boolean z, Function1 dbCallback, LayoutWeightElement layoutWeightElement, int i2) {
        this.mode = 1;
        this.flags = i;
        this.flag = z;
        this.target = dbCallback;
        this.callback = layoutWeightElement;
    }

    /**
     * Mode 0: target holds the view model and callback holds the Function0, with i kept as the
     * flags passed back.
     */
    public ComposableLambda(DiceRollViewModel diceRollViewModel, boolean z, Function0 action2, int i) {
        this.mode = 0;
        this.target = diceRollViewModel;
        this.flag = z;
        this.callback = action2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The stored flags are ORed with 1 and then converted by changedFlags. Mode 1
                // passes changedFlags(1) and does not use the stored value.
                int flags = ComposerKt.changedFlags(this.flags | 1);
                ActionScreenKt.showRollSummary((DiceRollViewModel) this.target, this.flag, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = ComposerKt.changedFlags(1);
                SelectorScreensKt.AdjustButton(this.flags, this.flag, (Function1) this.target, (LayoutWeightElement) this.callback, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
