/*
 * Zero-argument callback whose behaviour depends on kind, and which always returns Unit. Both
 * branches act only when enabled is true. Kind 0 casts target to ActionDetailViewModel and, if
 * that view model has a current action, hands a new ActionLoadJob for its id to v4.j.B together
 * with the view model's scope. Any other kind casts target to y0.s1_2 and sets it to TRUE.
 */
package app.dice;

import com.zaltetec.app.data.model.ActionEntity;

public final class ActionCallbackFactory implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final Object target;
    public final int kind;

    public ActionCallbackFactory(int kind, boolean arg, Object obj) {
        this.kind = kind;
        this.enabled = arg;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final boolean flag = this.enabled;
                ActionDetailViewModel target = (ActionDetailViewModel) this.target;
                if(flag) {
                    ActionEntity action = target.getCurrentAction();
                    // If there is no current action, nothing is started.
                    if (action != null) {
                        long id = action.getId();
                        v4.j.B(androidx.lifecycle.ViewModelKt.getViewModelScope(target), null, new ActionLoadJob(target, id, null), 3);
                    }
                }
                break;
            default:
                final boolean flag2 = this.enabled;
                y0.s1_2 state = (y0.s1_2) this.target;
                if(flag2) {
                    state.setValue(Boolean.TRUE);
                }
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
