/*
 * Suspendable edit block for a DataStore MutablePreferences that writes the signed-in account
 * captured at construction: both tokens, user id, email, display name and avatar URL. invoke
 * obtains a copy through create, with the preferences in prefs, and runs invokeSuspend at once.
 * Nothing suspends, so the writes finish before Unit is returned.
 */
package app.content;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveAuthPrefsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;
    public final String accessToken;
    public final String refreshToken;
    public final int userId;
    public final String email;
    public final String displayName;
    public final String avatarUrl;

    /**
     * Captures the six account values; the 2 passed up is the lambda's arity.
     */
    public SaveAuthPrefsAction(String str, String str2, int id, String str3, String str4, String str5, Continuation continuation) {
        super(2, continuation);
        this.accessToken = str;
        this.refreshToken = str2;
        this.userId = id;
        this.email = str3;
        this.displayName = str4;
        this.avatarUrl = str5;
    }

    /**
     * Copies every captured value into a new instance bound to the given preferences, so one
     * action can be applied to several edits.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveAuthPrefsAction saveAuthPrefsAction = new SaveAuthPrefsAction(this.accessToken, this.refreshToken, this.userId, this.email, this.displayName, this.avatarUrl, continuation);
        saveAuthPrefsAction.prefs = obj;
        return saveAuthPrefsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) obj;
        Continuation continuation = (Continuation) obj2;
        SaveAuthPrefsAction saveAuthPrefsAction = (SaveAuthPrefsAction) create(mutablePreferences, continuation);
        Unit unit2 = Unit.INSTANCE;
        saveAuthPrefsAction.invokeSuspend(unit2);
        return unit2;
    }

    /**
     * Rethrows a failed incoming result first. Each set overwrites any earlier value, while
     * lastSyncRevision and lastSyncTs are left as they were.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.prefs;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        preferences.set(PreferenceKeys.accessToken, accessToken);
        preferences.set(PreferenceKeys.refreshToken, refreshToken);
        // The int id is boxed to fit the Integer key.
        preferences.set(PreferenceKeys.userId, new Integer(userId));
        preferences.set(PreferenceKeys.email, email);
        preferences.set(PreferenceKeys.displayName, displayName);
        preferences.set(PreferenceKeys.avatarUrl, avatarUrl);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
