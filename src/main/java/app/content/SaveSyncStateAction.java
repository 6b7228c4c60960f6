/*
 * Preferences edit that records a sync: it writes the given remote content version and timestamp
 * under the two PreferenceKeys entries in one pass over the MutablePreferences it receives. invoke
 * builds a fresh copy through create, binding the preferences to L$0, and runs its body at once.
 * The body has no suspension point, so it finishes before invoke returns Unit.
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

public final class SaveSyncStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiver preferences; only the copy made by create sets it, and invokeSuspend
     * casts it to MutablePreferences.
     */
    public Object L$0;
    public final int $remoteContentVersion;
    public final long $ts;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both captured values go into the copy, and only the copy gets L$0, so the original stays
        // unbound.
        SaveSyncStateAction saveSyncStateAction = new SaveSyncStateAction(this.$remoteContentVersion, this.$ts, continuation);
        saveSyncStateAction.L$0 = obj;
        return saveSyncStateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSyncStateAction saveSyncStateAction = (SaveSyncStateAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSyncStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown here before any write, so neither key is changed.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // read only to initialise the key holder; the value is unused
        Preferences.Key key = PreferenceKeys.lastSyncRevision;
        // The revision int is stored under its own key, which the auth session reads back.
        mutablePreferences.set(PreferenceKeys.lastSyncRevision, new Integer(this.$remoteContentVersion));
        mutablePreferences.set(PreferenceKeys.lastSyncTs, new Long(this.$ts));
        return Unit.INSTANCE;
    }

    public SaveSyncStateAction(int i, long j, Continuation continuation) {
        super(2, continuation);
        this.$remoteContentVersion = i;
        this.$ts = j;
    }
}
