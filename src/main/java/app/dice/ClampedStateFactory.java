/*
 * Creates a new y0.a2_2 holding initialValue raised to at least 1, so 0 or -3 give 1 and 5 gives
 * 5.
 */
package app.dice;

public final class ClampedStateFactory implements kotlin.jvm.functions.Function0 {
    public final int initialValue;

    public ClampedStateFactory(int initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke() {
        final int value = this.initialValue;
        
        // Инициализация состояния: значение не меньше 1
        int initial = value < 1 ? 1 : value;
        y0.a2_2 state = new y0.a2_2(initial);

        return state;
    }
}
