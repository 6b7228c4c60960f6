/*
 * Wraps one of two no-argument UI actions whose effect depends on an enabled flag fixed at
 * construction. Kind 0 acts only when disabled: it triggers haptic feedback, stores the text in
 * the view model's text state, and launches a task built from that view model and text. Any other
 * kind either calls a callback directly or launches an overlay-state task in a coroutine scope.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScope;
import app.haptics.HapticFeedback;
import haptic.FeedbackType;
import haptics.LaunchFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetState;
import overlay.OverlayStateTask;
import app.launch.Coroutines;

public final class ConditionalLaunch implements Function0 {
    public final int kind;

    /**
     * The meaning of action, target and value depends on kind. invoke casts them without checks,
     * so they must match the branch the kind selects.
     */
    public ConditionalLaunch(boolean enabled, Object action, Object target, Object value, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        Object value = this.value;
        Object action = this.action;


        switch (kind) {

            case 0: {

            Unit unit = Unit.INSTANCE;

            HapticFeedback haptics = (HapticFeedback) action;

            InputViewModel viewModel = (InputViewModel) target;

            String text = (String) value;

            // When enabled is true, kind 0 has no effect and simply returns Unit.
            if (!enabled) {

                FeedbackType.COMPANION.getClass();

                int feedbackType = LaunchFlags.FEEDBACK_TYPE;

                haptics.perform(0);

                viewModel.getClass();

                text.getClass();

                // textState already holds the new text when the task is launched, and getClass()
                // on the view model and the text throws first if either is null.
                viewModel.textState.setValue(text);

                Coroutines.launch(androidx.lifecycle.f1_2.a(viewModel), null, new DeckSuspendLambda(viewModel, text, null, 4), 3);

            }

            return unit;

            }

            default: {

            // Every kind other than 0 takes this branch.
            Unit unit = Unit.INSTANCE;

            Function0 callback = (Function0) action;

            CoroutineScope scope = (CoroutineScope) target;

            SheetState overlayState = (SheetState) value;

            // Enabled: run the callback directly; otherwise work on the overlay state in the scope
            if (enabled) {

                callback.invoke();

            } else {

                Coroutines.launch(scope, null, new OverlayStateTask(overlayState, null, 2), 3);

            }

            return unit;

            }

        }

    }

    public final boolean enabled;

    public final Object action;

    public final Object target;

    public final Object value;

}
