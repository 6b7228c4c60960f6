/*
 * Sends a step result to onValueChange. Kind 2 sends value minus one and kind 3 value plus one,
 * each only within 1 to 20; any other kind sends value unchanged.
 */
package app.ui.actions2;

public final class IntegerStepperLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int value;

    public IntegerStepperLambda(kotlin.jvm.functions.Function1 onValueChange, int value, int b) {
        this.kind = b;
        this.onValueChange = onValueChange;
        this.value = value;
    }

    /**
     * Sets the same fields as the first constructor, with its first two parameters swapped.
     */
    public IntegerStepperLambda(int value, kotlin.jvm.functions.Function1 onValueChange, int b) {
        this.kind = b;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                Integer current = this.value;
                this.onValueChange.invoke(current);
                break;
            }
            case 2: {
                int current = this.value;
                // Decrement, never below 1.
                if (current > 1) {
                    Integer decremented = current - 1;
                    this.onValueChange.invoke(decremented);
                }
                break;
            }
            case 3: {
                int current = this.value;
                // Increment, never above 20.
                if (current < 20) {
                    Integer incremented = current + 1;
                    this.onValueChange.invoke(incremented);
                }
                break;
            }
        }

        return x8.n0_2.a;
    }
}
