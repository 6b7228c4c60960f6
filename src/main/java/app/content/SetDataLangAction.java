package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Preferences edit that always writes the same language code to dataLangKey. Any earlier value
 * stored there is overwritten.
 */
public final class SetDataLangAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public SetDataLangAction() {
        this(2, null);
    }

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
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.dataLangKey, "ru");
        return Unit.INSTANCE;
    }
}
