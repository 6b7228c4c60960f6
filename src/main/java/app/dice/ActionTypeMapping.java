/*
 * Builds a table once, at class load, indexed by ActionCategory ordinal, that gives ACTION, BONUS,
 * REACTION and FREE the numbers 1 to 4, and any other constant keeps 0.
 */
package app.dice;

import com.zaltetec.app.data.model.ActionCategory;

public abstract class ActionTypeMapping {
    public static final int[] $SwitchMap$app$model$ActionCategory;

    static {
        int[] ordinals = new int[ActionCategory.values().length];
        // Each store is guarded on its own, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            ordinals[ActionCategory.ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionCategory.BONUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionCategory.REACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionCategory.FREE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ActionCategory = ordinals;
    }
}
