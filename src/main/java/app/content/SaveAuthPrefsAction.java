package app.content;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveAuthPrefsAction extends SuspendLambda implements Function2 {
    public Object prefs;
    public final String accessToken;
    public final String refreshToken;
    public final int userId;
    public final String email;
    public final String displayName;
    public final String avatarUrl;

    public SaveAuthPrefsAction(String str, String str2, int id, String str3, String str4, String str5, Continuation continuation) {
        super(2, continuation);
        this.accessToken = str;
        this.refreshToken = str2;
        this.userId = id;
        this.email = str3;
        this.displayName = str4;
        this.avatarUrl = str5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured values are copied into a new instance bound to the given preferences.
        SaveAuthPrefsAction saveAuthPrefsAction = new SaveAuthPrefsAction(this.accessToken, this.refreshToken, this.userId, this.email, this.displayName, this.avatarUrl, continuation);
        saveAuthPrefsAction.prefs = obj;
        return saveAuthPrefsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r4.c_2 mutablePreferences = (r4.c_2) obj;
        Continuation continuation = (Continuation) obj2;
        SaveAuthPrefsAction saveAuthPrefsAction = (SaveAuthPrefsAction) create(mutablePreferences, continuation);
        Unit unit2 = Unit.INSTANCE;
        // The body never suspends, so running it inline finishes all the writes before Unit is
        // returned.
        saveAuthPrefsAction.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r4.c_2 preferences = (r4.c_2) this.prefs;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the incoming result carries a failure, so no partial write happens.
        v5.c_2.z(obj);
        preferences.e(PreferenceKeys.accessToken, accessToken);
        preferences.e(PreferenceKeys.refreshToken, refreshToken);
        // The user id is stored boxed as an Integer, unlike the string-valued keys.
        preferences.e(PreferenceKeys.userId, new Integer(userId));
        preferences.e(PreferenceKeys.email, email);
        preferences.e(PreferenceKeys.displayName, displayName);
        preferences.e(PreferenceKeys.avatarUrl, avatarUrl);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
