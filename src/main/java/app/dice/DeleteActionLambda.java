/*
 * Handles deleting an action card and offers an undo message. It marks the action as deleted in a
 * shared state and reloads the selected entity when one is set. It then performs haptic feedback,
 * replaces any current undo message with a new one and starts a job that later resets that
 * message. The job is kept in jobState so that the next deletion can cancel it before posting its
 * own message.
 */
package app.dice;

import androidx.lifecycle.f1_2;
import app.ui.TimedResetCoroutine;
import kotlin.Unit;
import com.zaltetec.app.data.model.ActionEntity;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import haptics.LaunchFlags;
import haptics.Runnable2;
import runtime.BoolState;
import tasks.RetryDelay;
import collection.ComposeUtilsKt;
import undo.UndoCallback;

public final class DeleteActionLambda implements Function0 {
    public final ActionEntity action;
    public final CardFilterViewModel viewModel;
    public final CoroutineScope scope;
    public final BoolState deletedIdState;
    public final BoolState jobState;
    public final BoolState undoState;
    public final Runnable2 haptics;

    public DeleteActionLambda(ActionEntity actionEntity, CardFilterViewModel cardFilterViewModel, BoolState boolState, Runnable2 runnable2, CoroutineScope coroutineScope, BoolState boolState2, BoolState boolState3) {
        this.action = actionEntity;
        this.viewModel = cardFilterViewModel;
        this.deletedIdState = boolState;
        this.haptics = runnable2;
        this.scope = coroutineScope;
        this.jobState = boolState2;
        this.undoState = boolState3;
    }

    @Override
    public Object invoke() {
        // The deleted id is written before the message is built, and the UndoCallback is given
        // this same state along with the view model.
        this.deletedIdState.setValue(Long.valueOf(this.action.getId()));
        long id = this.action.getId();
        Long selectedId = this.viewModel.selectedEntityId;
        // DelayedLoadCoroutine is launched only when an entity is selected. It runs in the scope
        // returned by f1_2.a for the view model and receives both the selected id and the deleted
        // id.
        if (selectedId != null) {
            long selectedValue = selectedId.longValue();
            CardFilterViewModel cardFilterViewModel = this.viewModel;
            RetryDelay.launch(f1_2.a(cardFilterViewModel), null, new DelayedLoadCoroutine(cardFilterViewModel, selectedValue, id, null, 0), 3);
        }
        String str = ComposeUtilsKt.concat("«", this.action.getName(), "» удалено");
        UndoCallback undoCallback = new UndoCallback(this.deletedIdState, 2, this.viewModel);
        this.haptics.perform(LaunchFlags.FEEDBACK_TYPE);
        // Cancel the pending auto-dismiss of a previous undo message
        Job previousJob = (Job) this.jobState.getValue();
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The new message is posted only after the old job has been cancelled, so that job cannot
        // act on it. System.nanoTime() stamps each new undo state.
        this.undoState.setValue(new UndoState(System.nanoTime(), str, undoCallback, 0L));
        // The reset job runs in the captured screen scope rather than the view model's scope. Its
        // handle is stored so the next call can cancel it.
        this.jobState.setValue(RetryDelay.launch(this.scope, null, new TimedResetCoroutine((composition.BoolState) this.undoState, null, 1), 3));
        return Unit.INSTANCE;
    }
}
