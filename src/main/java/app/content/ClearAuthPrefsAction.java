package app.content;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearAuthPrefsAction extends SuspendLambda implements Function2 {
    public Object prefs;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearAuthPrefsAction clearAuthPrefsAction = new ClearAuthPrefsAction(2, continuation);
        clearAuthPrefsAction.prefs = obj;
        return clearAuthPrefsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r4.c_2 mutablePreferences = (r4.c_2) obj;
        Continuation continuation = (Continuation) obj2;
        ClearAuthPrefsAction clearAuthPrefsAction = (ClearAuthPrefsAction) create(mutablePreferences, continuation);
        Unit unit2 = Unit.INSTANCE;
        // The body never suspends, so it runs to completion synchronously and Unit is returned
        // directly.
        clearAuthPrefsAction.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r4.c_2 preferences = (r4.c_2) this.prefs;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the incoming result carries a failure before any preference is touched.
        v5.c_2.z(obj);
        // Removes only the auth and profile keys; the sync revision and timestamp are kept.
        preferences.d(PreferenceKeys.accessToken);
        preferences.d(PreferenceKeys.refreshToken);
        preferences.d(PreferenceKeys.userId);
        preferences.d(PreferenceKeys.email);
        preferences.d(PreferenceKeys.displayName);
        preferences.d(PreferenceKeys.avatarUrl);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public ClearAuthPrefsAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
