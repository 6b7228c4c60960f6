/*
 * Handles a back press in one of two modes. When finishOnBack is true, it calls b(true) on the l_2
 * field as a FocusOwnerImpl, then calls a() on the x2_2 field as a t1_2 if that field is not null.
 * Otherwise a boolean state acts as a double-press guard. The first press sets the state to true
 * and shows a toast. A press while the state is already true finishes the host activity.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.focus.FocusOwnerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l2.t1_2;
import l2.x2_2;

import p1.l_2;

import y0.s1_2;

public final class BackPressAction implements Function0 {
    public final boolean finishOnBack;
    public final s1_2 focusOwner;
    public final l_2 onBackCallback;
    public final x2_2 pressedOnce;
    public final Context $context;

    /**
     * The field names do not line up with the parameter names. resultHolder goes to
     * onBackCallback, the x2_2 parameter goes to pressedOnce, and the boolean state goes to
     * focusOwner.
     */
    public BackPressAction(boolean z2, l_2 resultHolder, x2_2 onBackCallback, Context context, s1_2 boolState) {
        this.finishOnBack = z2;
        this.onBackCallback = resultHolder;
        this.pressedOnce = onBackCallback;
        this.$context = context;
        this.focusOwner = boolState;
    }

    @Override
    public final Object invoke() {
        if (this.finishOnBack) {
            ((FocusOwnerImpl) this.onBackCallback).b(true);
            x2_2 bVar = this.pressedOnce;
            if (bVar != null) {
                ((t1_2) bVar).a();
            }
        } else {
            s1_2 boolState = this.focusOwner;
            boolean booleanValue = ((Boolean) boolState.getValue()).booleanValue();
            Context context = this.$context;
            if (booleanValue) {
                // Only a ComponentActivity context can be finished. With any other context, the
                // second press does nothing.
                androidx.activity.ComponentActivity componentActivity = context instanceof androidx.activity.ComponentActivity ? (androidx.activity.ComponentActivity) context : null;
                if (componentActivity != null) {
                    componentActivity.finish();
                }
            } else {
                // Nothing in this class sets the state back to false, so after the first toast
                // every later press takes the finish path.
                boolState.setValue(Boolean.TRUE);
                Toast.makeText(context, "Нажмите ещё раз для выхода", 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
