/*
 * Preferences edit that sets bundledContentRevisionKey to a fixed integer constant, whatever value
 * was stored before. The no-argument constructor passes arity 2 and no completion. create then
 * makes a bound copy for each call, and invoke runs that copy's body directly and returns Unit.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SetBundledRevisionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public SetBundledRevisionAction() {
        this(2, null);
    }

    public SetBundledRevisionAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy gets the real completion and the receiver; the constant needs no captured
        // state, so nothing else is copied.
        SetBundledRevisionAction setBundledRevisionAction = new SetBundledRevisionAction(2, continuation);
        setBundledRevisionAction.L$0 = obj;
        return setBundledRevisionAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBundledRevisionAction setBundledRevisionAction = (SetBundledRevisionAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBundledRevisionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed result, so the constant is written only when the start
        // succeeds.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.bundledContentRevisionKey, new Integer(20260815));
        return Unit.INSTANCE;
    }
}
