/*
 * Preferences edit that stores one language string under dataLangKey. The language lives in the
 * private lang field, which the one-string constructor sets or which keeps its default. create
 * carries it into each bound copy. invoke then runs that copy's body directly, which writes the
 * string and returns Unit without suspending.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Preferences edit that writes the data language of the loaded snapshot to dataLangKey, so a
 * language switch is kept; without one it writes the default "ru".
 */
public final class SetDataLangAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Not final, because both the one-string constructor and create assign it after the delegating
     * constructor has run.
     */
    private String lang = "ru";

    public SetDataLangAction() {
        this(2, null);
    }

    public SetDataLangAction(String lang) {
        this(2, null);
        this.lang = lang;
    }

    public SetDataLangAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetDataLangAction setDataLangAction = new SetDataLangAction(2, continuation);
        setDataLangAction.L$0 = obj;
        // Without this line each copy would fall back to the default and lose the chosen language.
        setDataLangAction.lang = this.lang;
        return setDataLangAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDataLangAction setDataLangAction = (SetDataLangAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setDataLangAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PrefKeys.dataLangKey, this.lang);
        return Unit.INSTANCE;
    }
}
