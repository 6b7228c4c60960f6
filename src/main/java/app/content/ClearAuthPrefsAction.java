/*
 * Suspendable edit block for a DataStore MutablePreferences that deletes every key declared in
 * PreferenceKeys. invoke gets a new instance from create, which stores the preferences in prefs,
 * and runs invokeSuspend on it straight away. The body has no suspension point, so it always
 * finishes in the same call and returns Unit.
 */
package app.content;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearAuthPrefsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;

    /**
     * Returns a fresh instance bound to the given preferences rather than reusing this one, so
     * each edit carries its own prefs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearAuthPrefsAction clearAuthPrefsAction = new ClearAuthPrefsAction(2, continuation);
        clearAuthPrefsAction.prefs = obj;
        return clearAuthPrefsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        ClearAuthPrefsAction clearAuthPrefsAction = (ClearAuthPrefsAction) create(mutablePreferences, continuation);
        Unit unit2 = Unit.INSTANCE;
        clearAuthPrefsAction.invokeSuspend(unit2);
        return unit2;
    }

    /**
     * throwOnFailure rethrows when the incoming result holds a failure. Otherwise the removals run
     * in order, and removing a key that is not present leaves the preferences unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.prefs;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Removes the auth and profile keys and the sync revision and timestamp (a next account starts from r0).
        preferences.remove(PreferenceKeys.accessToken);
        preferences.remove(PreferenceKeys.refreshToken);
        preferences.remove(PreferenceKeys.userId);
        preferences.remove(PreferenceKeys.email);
        preferences.remove(PreferenceKeys.displayName);
        preferences.remove(PreferenceKeys.avatarUrl);
        preferences.remove(PreferenceKeys.lastSyncRevision);
        preferences.remove(PreferenceKeys.lastSyncTs);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * The int is the arity handed to SuspendLambda; create always passes 2.
     */
    public ClearAuthPrefsAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
