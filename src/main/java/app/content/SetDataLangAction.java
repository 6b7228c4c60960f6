package app.content;

import b9.Continuation;
import c9.CoroutineSingletons;
import d9.SuspendLambda;
import l9.Function2;
import r4.MutablePreferences;
import app.savedstate.c_2;
import x8.Unit;

/**
 * Preferences edit that always writes the same language code to dataLangKey. Any earlier value
 * stored there is overwritten.
 */
public final class SetDataLangAction extends SuspendLambda implements Function2 {
    public Object L$0;

    public SetDataLangAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy is built with arity 2 and holds the preferences passed in.
        SetDataLangAction setDataLangAction = new SetDataLangAction(2, continuation);
        setDataLangAction.L$0 = obj;
        return setDataLangAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDataLangAction setDataLangAction = (SetDataLangAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously and always returns Unit.
        setDataLangAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.z(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.dataLangKey, "ru");
        return Unit.INSTANCE;
    }
}
