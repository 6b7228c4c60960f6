/*
 * The API descriptor in AppSetClient uses this builder to create the connection client.
 * buildClient ignores the options argument and passes the context, looper, settings, callbacks and
 * listener on to a new AppSetServiceClient.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

public final class AppSetClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
  @Override // com.google.android.gms.common.api.a_2.a_3
  public final com.google.android.gms.common.api.e_2 buildClient(Context context, Looper looper,
      com.google.android.gms.common.internal.i_2 clientSettings, Object options,
      com.google.android.gms.common.api.internal.e_2 callbacks,
      com.google.android.gms.common.api.internal.l_2 listener) {
    return new AppSetServiceClient(context, looper, 300, clientSettings, callbacks, listener);
  }
}
