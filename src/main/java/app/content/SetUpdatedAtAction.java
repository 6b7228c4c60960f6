/*
 * Preferences edit that stores the captured string $value under updatedAtKey. It can be built with
 * only the string, which leaves the completion null. create later gives each call a copy with the
 * real completion and the receiver in L$0, and invoke runs that copy's body at once and returns
 * Unit after the single write.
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

public final class SetUpdatedAtAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $value;

    /**
     * Delegates with a null completion; the body runs on copies made by create, which supply the
     * real one.
     */
    public SetUpdatedAtAction(String str) {
        this(str, null);
    }

    public SetUpdatedAtAction(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetUpdatedAtAction setUpdatedAtAction = new SetUpdatedAtAction(this.$value, continuation);
        setUpdatedAtAction.L$0 = obj;
        return setUpdatedAtAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetUpdatedAtAction setUpdatedAtAction = (SetUpdatedAtAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setUpdatedAtAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PrefKeys.remoteContentVersionKey;
        // A later call with a new string overwrites this value under the same key.
        mutablePreferences.set(PrefKeys.updatedAtKey, this.$value);
        return Unit.INSTANCE;
    }
}
