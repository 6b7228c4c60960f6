/*
 * Backs an auth session store with an Android preferences DataStore. The constructor wraps the
 * store's data flow once, and scheduleUpdate writes a sync-state edit stamped with the current
 * time.
 */
package app.content;

import android.content.Context;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.datastore.core.DataStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PreferencesRepository implements AuthSessionStore
{

  public final WrappedFlow flowWrapper;
  public final Context context;

  public PreferencesRepository(Context context)
  {
    // A null context fails here with NullPointerException instead of later inside the DataStore
    // lookup.
    context.getClass();
    this.context = context;
    // Must follow the context assignment, because getPreferences reads this.context.
    this.flowWrapper = new WrappedFlow(getPreferences().getData());
  }

  public final DataStore getPreferences()
  {
    // The Kotlin delegate behind authDataStore is read through its getter.
    return AuthDataStoresKt.getAuthDataStore(this.context);
  }

  public static Object scheduleUpdate(PreferencesRepository repository,
    int value, Continuation continuation)
  {
    // The time is read before edit is called, so the record holds the call time rather than the
    // moment the action runs.
    long currentTimeMillis = System.currentTimeMillis();
    Object result = PreferencesKt.edit(repository.getPreferences(),
      new SaveSyncStateAction(value, currentTimeMillis, null), continuation);
    // Passing the suspension marker up lets the caller suspend until the edit finishes.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
    {
      return result;
    }
    return Unit.INSTANCE;
  }
}
