/*
 * Click action with two paths chosen by focusRequested at construction. When true, it calls
 * b(true) on the focus owner and then a() on the requester if one was given. When false, it only
 * sets focusState to true. The actionKind field is stored but not consulted.
 */
package app.profile;

import androidx.compose.ui.focus.FocusOwnerImpl;

import l2.t1_2;
import l2.x2_2;

import x8.n0_2;

import y0.s1_2;

public final class FocusRequestAction implements kotlin.jvm.functions.Function0 {
    public final int actionKind;
    public final boolean focusRequested;
    public final p1.l_2 focusOwner;
    public final x2_2 focusRequester;
    public final s1_2 focusState;

    public FocusRequestAction(boolean focusRequested, p1.l_2 focusOwner, x2_2 focusRequester, s1_2 focusState, int kind) {
        this.actionKind = kind;
        this.focusRequested = focusRequested;
        this.focusOwner = focusOwner;
        this.focusRequester = focusRequester;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke() {
        if (this.focusRequested) {
            ((FocusOwnerImpl) this.focusOwner).b(true);
            // The requester may be null. In that case only the focus owner call runs and nothing
            // else happens.
            x2_2 focusRequester = this.focusRequester;
            if (focusRequester != null) {
                ((t1_2) focusRequester).a();
            }
        } else {
            s1_2 state = this.focusState;
            state.setValue(Boolean.valueOf(true));
        }
        return n0_2.a;
    }
}
