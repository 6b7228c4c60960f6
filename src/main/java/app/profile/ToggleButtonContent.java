/*
 * Two button contents sharing one shape, selected by kind. Each remembers a FlagResetAction built
 * from the callback and toggle state, rebuilding it only when needed, and passes it as the click
 * action to t_2.j. Kind 0 shows ComposableLambdas.composableLambda1 and any other kind shows
 * CardComposables.composableLambda4. When the composer's gate fails, either branch takes the Z
 * path and builds nothing.
 */
package app.profile;

import app.card.ui.CardComposables;

import l1.t_2;

import kotlin.jvm.functions.Function2;

import x8.n0_2;

import y0.j1_2;
import y0.q_2;
import y0.s1_2;
import y0.s_2;
import y0.v_2;
import y0.x1_2;

public final class ToggleButtonContent implements Function2 {
    public final int contentKind;
    public final kotlin.jvm.functions.Function0 callback;
    public final s1_2 toggleState;

    public ToggleButtonContent(kotlin.jvm.functions.Function0 callback, s1_2 toggleState, int kind) {
        this.contentKind = kind;
        this.callback = callback;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = n0_2.a;
        j1_2 empty = y0.p_2.a;
        s1_2 toggleState = this.toggleState;
        kotlin.jvm.functions.Function0 callback = this.callback;
        switch (this.contentKind) {
            case 0: {
                q_2 composer = (q_2) composerArg;
                int changed = (Integer) changedArg;
                // Worked example: changed 2 masks with 3 to 2, so shouldCompose is false. Changed
                // 0 or 3 gives true. The low bit goes separately as forceFlag.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = 1 & changed;
                s_2 composerImpl = (s_2) composer;
                if (composerImpl.W(forceFlag, shouldCompose)) {
                    x1_2 composerKey = v_2.a;
                    // A new action is made when f reports the callback as changed or when R
                    // returns the empty marker y0.p_2.a. It is then stored through q0, so later
                    // passes with the same callback reuse the stored object.
                    boolean callbackChanged = composerImpl.f(callback);
                    Object remembered = composerImpl.R();
                    if (callbackChanged || remembered == empty) {
                        remembered = new FlagResetAction(callback, toggleState, 0);
                        composerImpl.q0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    // Touching INSTANCE forces ComposableLambdas to initialize, so
                    // composableLambda1 is already set when it is read on the next line.
                    ComposableLambdas.INSTANCE.getClass();
                    t_2.j(onClick, null, false, null, null, null, ComposableLambdas.composableLambda1, composerImpl, 805306368, 510);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                q_2 composer = (q_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                s_2 composerImpl = (s_2) composer;
                if (composerImpl.W(forceFlag, shouldCompose)) {
                    x1_2 composerKey = v_2.a;
                    boolean callbackChanged = composerImpl.f(callback);
                    Object remembered = composerImpl.R();
                    if (callbackChanged || remembered == empty) {
                        // This branch passes kind 1 instead of 0. FlagResetAction behaves the same
                        // for both, so only the displayed lambda differs from case 0.
                        remembered = new FlagResetAction(callback, toggleState, 1);
                        composerImpl.q0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    CardComposables.INSTANCE.getClass();
                    t_2.j(onClick, null, false, null, null, null, CardComposables.composableLambda4, composerImpl, 805306368, 510);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
        }
    }
}
