/*
 * Maps ActionKind ordinals to case numbers: SPELL 1, ATTACK 2, ABILITY 3, and 0 for every other
 * kind.
 */
package app.filter;

import com.zaltetec.app.data.model.ActionKind;

public abstract class ActionKindMapping {
    // Maps ActionKind ordinals to switch case numbers.
    public static final int[] ACTION_KIND_SWITCH;

    static {
        int[] is = new int[ActionKind.values().length];
        // Each store is guarded separately, so a constant missing at run time only leaves its slot
        // at 0.
        try {
            is[ActionKind.SPELL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActionKind.ATTACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActionKind.ABILITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        ACTION_KIND_SWITCH = is;
    }
}
