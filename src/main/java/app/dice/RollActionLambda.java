/*
 * Handles a roll tap for an action. It logs the roll, then starts DiceRollCoroutine unless a roll
 * is already in progress. Its fields carry the view model, states, retry policies, metrics and
 * presentation spec through to that coroutine, which receives them in a fixed order.
 * expressionState is read here for logging and is not passed to the coroutine.
 */
package app.dice;

import kotlin.Unit;
import com.zaltetec.app.data.model.ActionEntity;
import kotlinx.coroutines.CoroutineScope;
import dice.DiceExpression;
import kotlin.jvm.functions.Function0;
import motion.RetryPolicy;
import runtime.BoolState;
import runtime.StateSource;
import tasks.RetryDelay;

public final class RollActionLambda implements Function0 {
    public final ActionEntity action;
    public final DiceRollViewModel viewModel;
    /**
     * Read at tap time, so the log records the expression current at that moment, not the one
     * current when the lambda was built.
     */
    public final BoolState expressionState;
    public final RetryPolicy seventhPolicy;
    public final BoolState thirdState;
    public final DiceVibrationHelper vibrationHelper;
    public final RetryPolicy firstPolicy;
    public final BoolState firstState;
    public final BoolState secondState;
    public final CoroutineScope scope;
    public final RetryPolicy secondPolicy;
    public final RetryPolicy thirdPolicy;
    public final RetryPolicy fourthPolicy;
    public final RetryPolicy fifthPolicy;
    public final RetryPolicy sixthPolicy;
    public final StateSource stateSource;
    public final RollPresentationSpec presentationSpec;
    /**
     * The three floats go to the coroutine after the seven retry policies, in the same order the
     * constructor received them.
     */
    public final float firstMetric;
    public final float secondMetric;
    public final float thirdMetric;
    public final boolean enabled;
    public final int count;

    public RollActionLambda(DiceRollViewModel diceRollViewModel, ActionEntity actionEntity, final BoolState boolState, final CoroutineScope coroutineScope, int i, final DiceVibrationHelper diceVibrationHelper, final RetryPolicy retryPolicy, boolean z, final BoolState boolState2, BoolState boolState3, BoolState boolState4, StateSource stateSource, final RollPresentationSpec rollPresentationSpec, RetryPolicy retryPolicy2, RetryPolicy retryPolicy3, RetryPolicy retryPolicy4, RetryPolicy retryPolicy5, RetryPolicy retryPolicy6, RetryPolicy retryPolicy7, float f, float f2, float f3) {
        this.viewModel = diceRollViewModel;
        this.action = actionEntity;
        this.expressionState = boolState;
        this.scope = coroutineScope;
        this.count = i;
        this.vibrationHelper = diceVibrationHelper;
        this.firstPolicy = retryPolicy;
        this.enabled = z;
        this.firstState = boolState2;
        this.secondState = boolState3;
        this.stateSource = stateSource;
        this.presentationSpec = rollPresentationSpec;
        // thirdState comes from boolState4, the eleventh parameter, which sits between boolState3
        // and stateSource. The coroutine receives firstState, secondState and thirdState in that
        // order.
        this.thirdState = boolState4;
        this.secondPolicy = retryPolicy2;
        this.thirdPolicy = retryPolicy3;
        this.fourthPolicy = retryPolicy4;
        this.fifthPolicy = retryPolicy5;
        this.sixthPolicy = retryPolicy6;
        this.seventhPolicy = retryPolicy7;
        this.firstMetric = f;
        this.secondMetric = f2;
        this.thirdMetric = f3;
    }

    @Override
    public Object invoke() {
        // Logging happens on every tap, including taps made while a roll is in progress.
        ActionScreenKt.logDiceRoll(this.viewModel, (DiceExpression) this.expressionState.getValue(), this.action);
        // A tap while isRolling is true launches nothing, so rolls started from here do not
        // overlap.
        if (!this.viewModel.isRolling()) {
            RetryDelay.launch(this.scope, null, new DiceRollCoroutine(this.viewModel, this.count, this.vibrationHelper, this.firstPolicy, this.enabled, this.firstState, this.secondState, this.thirdState, this.stateSource, this.presentationSpec, this.secondPolicy, this.thirdPolicy, this.fourthPolicy, this.fifthPolicy, this.sixthPolicy, this.seventhPolicy, this.firstMetric, this.secondMetric, this.thirdMetric, null), 3);
        }
        return Unit.INSTANCE;
    }
}
