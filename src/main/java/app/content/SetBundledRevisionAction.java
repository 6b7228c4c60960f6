package app.content;

import b9.Continuation;
import c9.CoroutineSingletons;
import d9.SuspendLambda;
import l9.Function2;
import r4.MutablePreferences;
import app.savedstate.c_2;
import x8.Unit;

/**
 * Preferences edit that writes a fixed bundled content revision. It takes no captured values, so
 * every instance writes the same number.
 */
public final class SetBundledRevisionAction extends SuspendLambda implements Function2 {
    public Object L$0;

    public SetBundledRevisionAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity 2 is passed again here because the constructor takes it as a parameter instead
        // of fixing it.
        SetBundledRevisionAction setBundledRevisionAction = new SetBundledRevisionAction(2, continuation);
        setBundledRevisionAction.L$0 = obj;
        return setBundledRevisionAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBundledRevisionAction setBundledRevisionAction = (SetBundledRevisionAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the edit immediately and always returns Unit.
        setBundledRevisionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.z(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.bundledContentRevisionKey, new Integer(20260815));
        return Unit.INSTANCE;
    }
}
