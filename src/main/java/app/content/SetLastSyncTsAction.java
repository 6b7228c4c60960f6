/*
 * Preferences edit that stores one timestamp under lastSyncTsKey. The long is captured in $ts when
 * the action is built. create passes it, with the completion, into a new instance bound to the
 * receiver preferences, and invoke runs that instance's body right away, returning Unit once the
 * single write is done.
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

public final class SetLastSyncTsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final long $ts;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The bound copy, not this instance, runs the body, so $ts must be handed on here.
        SetLastSyncTsAction setLastSyncTsAction = new SetLastSyncTsAction(this.$ts, continuation);
        setLastSyncTsAction.L$0 = obj;
        return setLastSyncTsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetLastSyncTsAction setLastSyncTsAction = (SetLastSyncTsAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setLastSyncTsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PrefKeys.remoteContentVersionKey;
        // The long is boxed because the key is typed Preferences.Key<Long>.
        mutablePreferences.set(PrefKeys.lastSyncTsKey, new Long(this.$ts));
        return Unit.INSTANCE;
    }

    public SetLastSyncTsAction(long j, Continuation continuation) {
        super(2, continuation);
        this.$ts = j;
    }
}
