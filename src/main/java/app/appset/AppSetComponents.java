/*
 * Pairs a new AppSetClient with the process-wide AppSetStorage singleton, which is created lazily
 * on first use.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.internal.o0_2;

public final class AppSetComponents {
  public final AppSetClient client;
  public final AppSetStorage storage;

  public AppSetComponents(Context context) {
    AppSetStorage appSetStorage;
    this.client = new AppSetClient(context, i7.f_2.b);
    // Locking on the class makes the null check and the creation one step, so concurrent
    // constructors share one storage; it is built from the application context, not the caller's
    // context.
    synchronized (AppSetStorage.class) {
      o0_2.h(context, "Context must not be null");
      if (AppSetStorage.instance == null) {
        AppSetStorage.instance = new AppSetStorage(context.getApplicationContext());
      }
      appSetStorage = AppSetStorage.instance;
    }
    this.storage = appSetStorage;
  }

}
