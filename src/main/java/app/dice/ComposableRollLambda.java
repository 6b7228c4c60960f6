/*
 * Restart lambda that redraws the result banner from a captured mode, flags value and color.
 * Invoke only casts the composer and forwards these values to showResultBanner with
 * changedFlags(1).
 */
package app.dice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import runtime.Composer;
import runtime.ComposerKt;

public final class ComposableRollLambda implements Function2 {
    public final Color2 color;
    public final int flags;
    public final int mode;

    public ComposableRollLambda(int i, int i2, Color2 color2, int i3) {
        this.mode = i;
        this.flags = i2;
        this.color = color2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = ComposerKt.changedFlags(1);
        ActionScreenKt.showResultBanner(this.mode, this.flags, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
