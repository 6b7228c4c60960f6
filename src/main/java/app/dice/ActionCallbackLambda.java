/*
 * A no-argument callback that resets the dice-roll animation. Both branches of invoke pass the
 * owning view model and the three held states to ActionScreenKt2.resetAnimation and return the
 * unit value, so kind never changes what runs.
 */
package app.dice;

public final class ActionCallbackLambda implements kotlin.jvm.functions.Function0 {

    public final DiceRollViewModel owner;
    public final y0.s1_2 selection;
    public final y0.s1_2 pending;
    public final y0.s1_2 expanded;
    public final int kind;

    /**
     * The trailing int is stored as kind, and the states reach resetAnimation in the order
     * selection, pending, expanded.
     */
    public ActionCallbackLambda(DiceRollViewModel owner, y0.s1_2 selection, y0.s1_2 pending, y0.s1_2 expanded, int i) {
        this.kind = i;
        this.owner = owner;
        this.selection = selection;
        this.pending = pending;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                y0.s1_2 d = pending;
                y0.s1_2 e = expanded;
                ActionScreenKt2.resetAnimation(owner, selection, d, e);
                return x8.n0_2.a;
            }
            default: {
                y0.s1_2 d = pending;
                y0.s1_2 e = expanded;
                ActionScreenKt2.resetAnimation(owner, selection, d, e);
                return x8.n0_2.a;
            }
        }
    }
}
