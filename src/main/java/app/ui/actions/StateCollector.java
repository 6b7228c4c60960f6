/*
 * Receives values from a flow and applies each one to the target given at construction; kind
 * chooses how the value and target are cast and used. Every branch returns x8.n0_2.a after its
 * work, except that kind 3 may return the suspension marker so the collecting coroutine pauses.
 */
package app.ui.actions;

import android.os.Build;

import java.util.List;

import app.content.AuthSession;
import app.dice.ActionDetailViewModel;
import l2.i2_2;

/**
 * Usage(kind):
 *   0 — publishes a session to an {@link ActionRepository}
 *   1 — forwards a float value
 *   2 — starts stylus handwriting on API 34 and later
 *   3 — calls n4.l_2.e unless the current state is an n4.l0_2
 *   other — hands a list to an {@link ActionDetailViewModel} and refreshes it
 */
public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final Object target;

    public StateCollector(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(final Object value, final kotlin.coroutines.Continuation $completion) {
        switch (kind) {
            case 0 -> {
                // The session is stored into the session field of the SettingsViewModel held as
                // target, not into a repository.
                final AuthSession session = (AuthSession) value;
                ((SettingsViewModel) target).session.setValue(session);
                return x8.n0_2.a;
            }
            case 1 -> {
                // Any Number is accepted because floatValue converts it. The result goes to h on
                // the target's field a.
                final float scale = ((Number) value).floatValue();
                ((i2_2) target).a.h(scale);
                return x8.n0_2.a;
            }
            case 2 -> {
                final x8.n0_2 event = (x8.n0_2) value;
                final n0.o_2 floater = (n0.o_2) target;
                // On API levels below 34 the event is dropped with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    floater.a().startStylusHandwriting(floater.a);
                }
                return x8.n0_2.a;
            }
            case 3 -> {
                final x8.n0_2 event = (x8.n0_2) value;
                final n4.l_2 handling = (n4.l_2) target;
                // Nothing is called while the target's current state is already an n4.l0_2.
                if (!(handling.h.a() instanceof n4.l0_2)) {
                    final Object result = n4.l_2.e(handling, true, $completion);
                    // Returning the marker lets the caller's coroutine suspend. Any other result
                    // is discarded in favor of x8.n0_2.a.
                    if (result == c9.a_2.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return x8.n0_2.a;
            }
            default -> {
                final List updated = (List) value;
                final ActionDetailViewModel owner = (ActionDetailViewModel) target;
                // The list is stored before fetchEntity runs, so that call happens after the new
                // groups are set.
                owner.groupsFlow.setValue(updated);
                ActionDetailViewModel.fetchEntity(owner);
                return x8.n0_2.a;
            }
        }
    }
}
