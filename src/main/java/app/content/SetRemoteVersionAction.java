/*
 * Preferences edit that sets remoteContentVersionKey to the integer captured in $version. Each
 * call goes through invoke, which makes a bound copy via create with the receiver in L$0 and runs
 * its body at once. The body rethrows a failed start, writes the boxed version and returns Unit
 * without suspending.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SetRemoteVersionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int $version;

    /**
     * Arity 2 matches the receiver and continuation arguments of invoke.
     */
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
        setRemoteVersionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure is rethrown before the write, so the stored version stays as it was.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PrefKeys.remoteContentVersionKey;
        mutablePreferences.set(PrefKeys.remoteContentVersionKey, new Integer(this.$version));
        return Unit.INSTANCE;
    }
}
