package app.content;

import b9.Continuation;
import c9.CoroutineSingletons;
import d9.SuspendLambda;
import l9.Function2;
import r4.MutablePreferences;
import r4.Preferences;
import app.savedstate.c_2;
import x8.Unit;

/**
 * Preferences edit that writes the captured version to remoteContentVersionKey. Each instance made
 * by create carries over the same version.
 */
public final class SetRemoteVersionAction extends SuspendLambda implements Function2 {
    public Object L$0;
    public final int $version;

    public SetRemoteVersionAction(int i, Continuation continuation) {
        super(2, continuation);
        this.$version = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetRemoteVersionAction setRemoteVersionAction = new SetRemoteVersionAction(this.$version, continuation);
        setRemoteVersionAction.L$0 = obj;
        return setRemoteVersionAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetRemoteVersionAction setRemoteVersionAction = (SetRemoteVersionAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs immediately and always returns Unit.
        setRemoteVersionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.z(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // This local is never read. Only the set call below has an effect.
        Preferences.Key key = PrefKeys.remoteContentVersionKey;
        // The value is stored as an Integer, so readers of this key must request an Integer.
        mutablePreferences.set(PrefKeys.remoteContentVersionKey, new Integer(this.$version));
        return Unit.INSTANCE;
    }
}
