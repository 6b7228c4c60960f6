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
 * Writes both the remote content version and the sync timestamp in one preferences edit. Both
 * values are fixed at construction and copied into each instance made by create.
 */
public final class SaveSyncStateAction extends SuspendLambda implements Function2 {
    public Object L$0;
    public final int $remoteContentVersion;
    public final long $ts;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveSyncStateAction saveSyncStateAction = new SaveSyncStateAction(this.$remoteContentVersion, this.$ts, continuation);
        saveSyncStateAction.L$0 = obj;
        return saveSyncStateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the edit right away with the given preferences and always returns Unit. The body
        // never suspends.
        SaveSyncStateAction saveSyncStateAction = (SaveSyncStateAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSyncStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.z(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // read only to initialise the key holder; the value is unused
        Preferences.Key key = PreferenceKeys.lastSyncRevision;
        // The version int is stored under PreferenceKeys.accessToken, not under a version key. Any
        // reader of that key gets this Integer back.
        mutablePreferences.set(PreferenceKeys.accessToken, new Integer(this.$remoteContentVersion));
        // The timestamp is stored as a Long. Readers must use the same type for this key.
        mutablePreferences.set(PreferenceKeys.lastSyncTs, new Long(this.$ts));
        return Unit.INSTANCE;
    }

    public SaveSyncStateAction(int i, long j, Continuation continuation) {
        super(2, continuation);
        this.$remoteContentVersion = i;
        this.$ts = j;
    }
}
