/*
 * A click handler that starts a roll of one DiceExpression for an action. It vibrates first when
 * the vibration_enabled preference is true, which is the default when the key is missing. Then,
 * unless the view model is already rolling, it stores the expression in stateA, applies it, resets
 * the animation states B to D, records the roll with the entity, and launches DiceRollCoroutine in
 * scope with the animations and layout factors it carries.
 */
package app.dice;

import com.zaltetec.app.data.model.ActionEntity;

public final class RollAction implements kotlin.jvm.functions.Function0 {

    public final DiceVibrationHelper preferences;
    public final z1.a_2 haptics;
    public final dice.DiceExpression rollResult;
    public final DiceRollViewModel state;
    public final ActionEntity entity;
    public final y0.s1_2 stateA;
    public final y0.s1_2 stateB;
    public final y0.s1_2 stateC;
    public final y0.s1_2 stateD;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int count;
    public final w.d_2 animValue;
    public final boolean animate;
    public final y0.q1_2 pending;
    public final RollPresentationSpec options;
    public final w.d_2 anim1;
    public final w.d_2 anim2;
    public final w.d_2 anim3;
    public final w.d_2 anim4;
    public final w.d_2 anim5;
    public final w.d_2 anim6;
    public final float sizeFactor;
    public final float widthFactor;
    public final float spacing;

    public RollAction(DiceVibrationHelper helper, z1.a_2 haptics, dice.DiceExpression rollResult, DiceRollViewModel state, ActionEntity entity, y0.s1_2 stateA, y0.s1_2 stateB, y0.s1_2 stateC, y0.s1_2 stateD, kotlinx.coroutines.CoroutineScope scope, int count, w.d_2 animValue, boolean animate, y0.q1_2 pending, RollPresentationSpec options, w.d_2 anim1, w.d_2 anim2, w.d_2 anim3, w.d_2 anim4, w.d_2 anim5, w.d_2 anim6, float sizeFactor, float widthFactor, float spacing) {
        this.preferences = helper;
        this.haptics = haptics;
        this.rollResult = rollResult;
        this.state = state;
        this.entity = entity;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.scope = scope;
        this.count = count;
        this.animValue = animValue;
        this.animate = animate;
        this.pending = pending;
        this.options = options;
        this.anim1 = anim1;
        this.anim2 = anim2;
        this.anim3 = anim3;
        this.anim4 = anim4;
        this.anim5 = anim5;
        this.anim6 = anim6;
        this.sizeFactor = sizeFactor;
        this.widthFactor = widthFactor;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke() {
        DiceVibrationHelper preferences = this.preferences;
        // Vibration comes before the isRolling check, so a tap during a running roll still
        // vibrates.
        if (preferences.preferences.getBoolean("vibration_enabled", true)) {
            z1.c_2.a.getClass();
            final int i = z1.e_2.i;
            haptics.a(i);
        }

        DiceRollViewModel rollState = state;
        // While a roll is running, the tap changes no state and starts nothing.
        if (!rollState.isRolling()) {
            y0.s1_2 lazyValue = this.stateA;
            dice.DiceExpression diceExpression = rollResult;
            // stateA is written before applyExpression, and recordRoll reads the expression back
            // from stateA, so both see the same value.
            lazyValue.setValue(diceExpression);
            rollState.applyExpression(diceExpression);
            y0.s1_2 d2 = this.stateB;
            y0.s1_2 d3 = this.stateC;
            y0.s1_2 d4 = this.stateD;
            // The same three states B, C and D are reset here and then handed to the coroutine.
            ActionScreenKt2.resetAnimation(rollState, d2, d3, d4);
            ActionScreenKt2.recordRoll(rollState, (dice.DiceExpression) lazyValue.getValue(), entity);
            // Checked again after applying, resetting and recording: if any of those left the
            // model rolling, no coroutine is launched.
            if (!rollState.isRolling()) {
                DiceRollCoroutine c = new DiceRollCoroutine(rollState, count, preferences, animValue, animate, d2, d3, d4, pending, options, anim1, anim2, anim3, anim4, anim5, anim6, sizeFactor, widthFactor, spacing, null);
                v4.j.B(scope, null, c, 3);
            }
        }
        return x8.n0_2.a;
    }
}
