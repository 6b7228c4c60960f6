/*
 * A composable callback that draws a dice scene at a fixed scale. Kind 0 treats target as a
 * RollResult and calls RolledDice; any other kind treats it as a HeroRollPresentation and calls
 * PreviewDice.
 */
package app.dice;

import dice.RollResult;

// ── Сцена кубиков ─────────────────────────────────────────────────────────

public final class DiceSceneLambda implements kotlin.jvm.functions.Function2 {

    public final Object target;
    public final float scale;
    public final int flags;
    public final int kind;

    /**
     * target must match kind, or the cast in invoke throws ClassCastException.
     */
    public DiceSceneLambda(Object target, float f, int i, int index) {
        this.kind = index;
        this.target = target;
        this.scale = f;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                RollResult d = (RollResult) this.target;
                y0.q_2 composer = (y0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                // Sets the lowest bit of the stored flags before y0.b0_2.t; changedArg is only
                // unboxed, which throws if it is null.
                int t = y0.b0_2.t(this.flags | 1);
                ActionScreenKt2.RolledDice(d, this.scale, composer, t);
                return x8.n0_2.a;
            }
            default: {
                HeroRollPresentation d = (HeroRollPresentation) this.target;
                y0.q_2 composer = (y0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                int t = y0.b0_2.t(this.flags | 1);
                ActionScreenKt2.PreviewDice(d, this.scale, composer, t);
                return x8.n0_2.a;
            }
        }
    }
}
