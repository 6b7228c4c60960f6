package app.content;

import android.content.Context;
import c9.CoroutineSingletons;
import l1.PreferencesKt;
import n4.DataStore;
import q4.ReadOnlyProperty;
import s9.KProperty;
import x8.Unit;
import app.sync3.SyncRequest;

public final class PreferencesRepository
{

  public final WrappedFlow flowWrapper;
  public final Context context;

  public PreferencesRepository(Context context)
  {
    // Throws on a null context before any field is set.
    context.getClass();
    this.context = context;
    // Wraps the store's data flow once, so every collector sees records through
    // SettingsRecordCollector.
    this.flowWrapper = new WrappedFlow(getPreferences().getData());
  }

  public final DataStore getPreferences()
  {
    int index = 0;
    ReadOnlyProperty delegate = AuthDataStores.authDataStore;
    // Index 0 picks the first delegated property, the one backing authDataStore.
    KProperty property = AuthDataStores.delegatedProperties[index];
    return (DataStore)delegate.getValue(this.context, property);
  }

  public static Object scheduleUpdate(PreferencesRepository repository,
    int value, SyncRequest continuation)
  {
    // The time is taken before the edit runs, so the stored timestamp marks the request, not the
    // moment of writing.
    long currentTimeMillis = System.currentTimeMillis();
    Object result = PreferencesKt.edit(repository.getPreferences(),
      new ScheduleUpdateEdit(value, currentTimeMillis, null), continuation);
    // A suspended edit must pass the marker back up, so the caller resumes later; otherwise the
    // edit has finished.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
    {
      return result;
    }
    return Unit.INSTANCE;
  }
}
