/*
 * An ActionSource route carrying an ActionRollContext. Equality, hash and text all derive from
 * that context, so two DiceRoutes with equal contexts are interchangeable as map keys or
 * navigation values.
 */
package app.dice;

public final class DiceRoute implements ActionSource {

    public final ActionRollContext context;

    public DiceRoute(ActionRollContext context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DiceRoute) {
                DiceRoute route = (DiceRoute) other;
                if (context.equals(route.context)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return context.hashCode();
    }

    @Override
    public final String toString() {
        return "Dice(context=" + context + ")";
    }
}
