/*
 * Acts as a cancellation callback whose action depends on kind. Kind 0 clears the deletion and
 * selection previews of a SelectionManager's text field state. Any other kind cancels the target
 * as a coroutine Job.
 */
package app.photo;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;
import app.selection.SelectionManager;
import app.text.TextRange;
import app.textfield.TextFieldState;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    /**
     * Chooses the branch in onCancel: 0 means target is a SelectionManager, and any other value
     * means it is a Job.
     */
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                // clears both preview highlights of the text field
                SelectionManager selectionManager = (SelectionManager) this.target;
                // With a null target, a kind-0 cancel does nothing.
                if (selectionManager != null) {
                    TextFieldState state = selectionManager.state;
                    if (state != null) {
                        state.setDeletionPreview(TextRange.ZERO);
                    }
                    // The state field is read again here, so the selection preview is cleared only
                    // if the state is present at that second read.
                    TextFieldState state2 = selectionManager.state;
                    if (state2 != null) {
                        state2.setSelectionPreview(TextRange.ZERO);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((Job) this.target).cancel(null);
                return;
        }
    }
}
