/*
 * The static initializer builds two lookup arrays once, turning enum ordinals into case numbers
 * starting at 1 for switch statements. Any slot that is left unset stays 0.
 */
package app.dice;

import dice.RollMode;

// Case labels for switch statements over RollMode and SelectionMode (the roll's arrangement, app.dice.RollMode).
public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$model$RollMode;
    public static final int[] $SwitchMap$app$dice$SelectionMode;

    static {
        int[] rollModes = new int[RollMode.values().length];
        // Each store sits in its own try block, so a constant missing at run time
        // (NoSuchFieldError) leaves only that slot at 0 and the remaining assignments still run.
        try {
            rollModes[RollMode.ADVANTAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rollModes[RollMode.DISADVANTAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rollModes[RollMode.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$RollMode = rollModes;
        // The array is sized by app.dice.RollMode but filled at fixed positions: ordinal 3 gets 1,
        // ordinal 1 gets 2, ordinal 2 gets 3 and ordinal 0 gets 4.
        int[] selectionModes = new int[app.dice.RollMode.values().length];
        try {
            app.dice.RollMode mode = app.dice.RollMode.SINGLE;
            selectionModes[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            app.dice.RollMode mode = app.dice.RollMode.SINGLE;
            selectionModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            app.dice.RollMode mode = app.dice.RollMode.SINGLE;
            selectionModes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            app.dice.RollMode mode = app.dice.RollMode.SINGLE;
            selectionModes[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dice$SelectionMode = selectionModes;
    }
}
