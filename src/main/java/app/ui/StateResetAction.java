/*
 * Small state actions on two held s1_2 states, chosen by $$type. Type 0 sets the second state to
 * false when the first is false. Type 1 clears the first state and sets the second to true. Type 2
 * cancels a Job held in the first state and clears the second. Types 3 and up move a
 * CharacterEntity from the first state into the second and then clear the first.
 */
package app.ui;

import com.zaltetec.app.data.model.CharacterEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import y0.s1_2;

public final class StateResetAction implements Function0 {
    public final int $$type;
    public final s1_2 $hasError;
    public final s1_2 $errorMessage;

    /**
     * The first parameter becomes $errorMessage and the second becomes $hasError. Each branch
     * casts their values differently (Boolean, Job, CharacterEntity), so the states passed in must
     * hold the type the chosen branch expects.
     */
    public StateResetAction(s1_2 boolState, s1_2 boolState2, int type) {
        this.$$type = type;
        this.$errorMessage = boolState;
        this.$hasError = boolState2;
    }

    @Override
    public final Object invoke() {
        s1_2 boolState;
        s1_2 boolState2;
        Unit unit;
        switch ($$type) {
            case 0: {
                unit = Unit.INSTANCE;
                ComposableSingletons.INSTANCE.getClass();
                // A null value here throws NullPointerException on unboxing. For example,
                // first=false sets the second to false, and first=true leaves it unchanged.
                if (!(Boolean) $errorMessage.getValue()) {
                    $hasError.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 1: {
                $errorMessage.setValue(null);
                unit = Unit.INSTANCE;
                $hasError.setValue(Boolean.TRUE);
                return unit;
            }
            case 2: {
                unit = Unit.INSTANCE;
                boolState = $errorMessage;
                Job job = (Job) boolState.getValue();
                // A null job skips cancellation, but the second state is still cleared.
                if (job != null) {
                    job.cancel(null);
                }
                boolState2 = $hasError;
                boolState2.setValue(null);
                return unit;
            }
            case 3: {
                unit = Unit.INSTANCE;
                boolState = $errorMessage;
                // The value is read before the first state is set to null, so it is moved into the
                // second state rather than lost.
                CharacterEntity value1 = (CharacterEntity) boolState.getValue();
                boolState2 = $hasError;
                boolState2.setValue(value1);
                boolState.setValue(null);
                return unit;
            }
            default: {
                unit = Unit.INSTANCE;
                boolState = $errorMessage;
                CharacterEntity value11 = (CharacterEntity) boolState.getValue();
                boolState2 = $hasError;
                boolState2.setValue(value11);
                boolState.setValue(null);
                return unit;
            }
        }
    }
}
